// Stand-in for JEI's API (4.x for Minecraft 1.12.2): tells which category a recipe object belongs to and wraps it.
package mezz.jei.api.recipe;

public interface IRecipeHandler<T> {
    Class<T> getRecipeClass();

    String getRecipeCategoryUid(T recipe);

    IRecipeWrapper getRecipeWrapper(T recipe);

    boolean isRecipeValid(T recipe);
}
