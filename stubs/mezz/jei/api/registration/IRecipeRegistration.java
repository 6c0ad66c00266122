package mezz.jei.api.registration;

/** Stand-in for the JEI API's mezz.jei.api.registration.IRecipeRegistration (JEI for Minecraft 1.16): only what the mod calls. */
public interface IRecipeRegistration {
    void addRecipes(java.util.Collection<?> recipes, net.minecraft.util.ResourceLocation recipeCategoryUid);
    mezz.jei.api.helpers.IJeiHelpers getJeiHelpers();
}
