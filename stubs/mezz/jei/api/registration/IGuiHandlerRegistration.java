package mezz.jei.api.registration;

/** Stand-in for the JEI API's mezz.jei.api.registration.IGuiHandlerRegistration (JEI for Minecraft 1.16): only what the mod calls. */
public interface IGuiHandlerRegistration {
    <T extends net.minecraft.client.gui.screen.inventory.ContainerScreen<?>> void addRecipeClickArea(Class<? extends T> guiContainerClass,
            int xPos, int yPos, int width, int height, net.minecraft.util.ResourceLocation... recipeCategoryUids);
}
