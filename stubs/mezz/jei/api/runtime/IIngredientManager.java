package mezz.jei.api.runtime;

/** Stand-in for the JEI API's mezz.jei.api.runtime.IIngredientManager (JEI for Minecraft 1.16): only what the mod calls. */
import java.util.Collection;
import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientManager {
    <V> Collection<V> getAllIngredients(IIngredientType<V> ingredientType);
    <V> void removeIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients);
}
