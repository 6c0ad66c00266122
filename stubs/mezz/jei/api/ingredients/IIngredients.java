package mezz.jei.api.ingredients;

/** Stand-in for the JEI API's mezz.jei.api.ingredients.IIngredients (JEI for Minecraft 1.16): only what the mod calls. */
import java.util.List;

public interface IIngredients {
    /** Each ingredient becomes the list of its matching stacks (item inputs). */
    void setInputIngredients(List<net.minecraft.item.crafting.Ingredient> inputs);
    <T> void setInput(IIngredientType<T> type, T input);
    <T> void setInputs(IIngredientType<T> type, List<T> inputs);
    <T> void setInputLists(IIngredientType<T> type, List<List<T>> inputs);
    <T> void setOutput(IIngredientType<T> type, T output);
    <T> void setOutputs(IIngredientType<T> type, List<T> outputs);
    <T> void setOutputLists(IIngredientType<T> type, List<List<T>> outputs);
    <T> List<List<T>> getInputs(IIngredientType<T> type);
    <T> List<List<T>> getOutputs(IIngredientType<T> type);
}
