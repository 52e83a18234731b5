// Stand-in for JEI's API (4.x for Minecraft 1.12.2): a base for recipe wrappers.
package mezz.jei.api.recipe;

public abstract class BlankRecipeWrapper implements IRecipeWrapper {
}
