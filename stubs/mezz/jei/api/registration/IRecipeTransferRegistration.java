package mezz.jei.api.registration;

/** Stand-in for the JEI API's mezz.jei.api.registration.IRecipeTransferRegistration (JEI for Minecraft 1.16): only what the mod calls. */
public interface IRecipeTransferRegistration {
    <C extends net.minecraft.inventory.container.Container> void addRecipeTransferHandler(Class<C> containerClass, net.minecraft.util.ResourceLocation recipeCategoryUid,
            int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount);
}
