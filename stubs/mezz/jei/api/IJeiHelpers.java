// Stand-in for JEI's API (4.x for Minecraft 1.12.2): helpers JEI hands to plugins.
package mezz.jei.api;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
