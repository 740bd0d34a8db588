// Stand-in for JEI's IIngredients (not the real class): only what the mod uses.
package mezz.jei.api.ingredients;

import java.util.List;

import mezz.jei.api.recipe.IIngredientType;

/** A recipe's inputs and outputs, by ingredient type; each slot a list of alternatives. */
public interface IIngredients {
    <T> void setInputLists(IIngredientType<T> type, List<List<T>> inputs);

    <T> void setOutput(IIngredientType<T> type, T output);

    <T> void setOutputLists(IIngredientType<T> type, List<List<T>> outputs);

    <T> List<List<T>> getInputs(IIngredientType<T> type);

    <T> List<List<T>> getOutputs(IIngredientType<T> type);
}
