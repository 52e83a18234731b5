// Stand-in for JEI's API (4.x for Minecraft 1.12.2): JEI while the game runs.
package mezz.jei.api;

public interface IJeiRuntime {
    IIngredientFilter getIngredientFilter();
}
