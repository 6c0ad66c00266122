package mezz.jei.api.registration;

/** Stand-in for the JEI API's mezz.jei.api.registration.IRecipeCategoryRegistration (JEI for Minecraft 1.16): only what the mod calls. */
public interface IRecipeCategoryRegistration {
    void addRecipeCategories(mezz.jei.api.recipe.category.IRecipeCategory<?>... recipeCategories);
    mezz.jei.api.helpers.IJeiHelpers getJeiHelpers();
}
