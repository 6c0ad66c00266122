package mezz.jei.api.ingredients;

/** Stand-in for the JEI API's mezz.jei.api.ingredients.IIngredientType (JEI for Minecraft 1.16): only what the mod calls. */
public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
