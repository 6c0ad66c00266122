package mezz.jei.api;

/** Stand-in for the JEI API's mezz.jei.api.IModPlugin (JEI for Minecraft 1.16): only what the mod calls. */
public interface IModPlugin {
    net.minecraft.util.ResourceLocation getPluginUid();
    default void registerItemSubtypes(mezz.jei.api.registration.ISubtypeRegistration registration) {}
    default void registerCategories(mezz.jei.api.registration.IRecipeCategoryRegistration registration) {}
    default void registerRecipes(mezz.jei.api.registration.IRecipeRegistration registration) {}
    default void registerRecipeTransferHandlers(mezz.jei.api.registration.IRecipeTransferRegistration registration) {}
    default void registerRecipeCatalysts(mezz.jei.api.registration.IRecipeCatalystRegistration registration) {}
    default void registerGuiHandlers(mezz.jei.api.registration.IGuiHandlerRegistration registration) {}
    default void onRuntimeAvailable(mezz.jei.api.runtime.IJeiRuntime jeiRuntime) {}
}
