// Stand-in for JEI's API (4.x for Minecraft 1.12.2): where new ingredient kinds are registered; the stand-in has none.
package mezz.jei.api.ingredients;

public interface IModIngredientRegistration {
}
