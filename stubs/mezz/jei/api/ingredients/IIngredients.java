// Stand-in for JEI's API (4.x for Minecraft 1.12.2): a recipe's inputs (one list of alternatives per slot) and outputs, by ingredient class.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
    <T> void setInputLists(Class<T> ingredientClass, List<List<T>> input);

    <T> void setOutputs(Class<T> ingredientClass, List<T> outputs);

    <T> List<List<T>> getInputs(Class<T> ingredientClass);

    <T> List<List<T>> getOutputs(Class<T> ingredientClass);
}
