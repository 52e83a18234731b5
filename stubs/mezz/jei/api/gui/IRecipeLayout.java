// Stand-in for JEI's API (4.x for Minecraft 1.12.2): the slots of one shown recipe.
package mezz.jei.api.gui;

public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();
}
