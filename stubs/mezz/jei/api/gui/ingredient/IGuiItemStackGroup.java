package mezz.jei.api.gui.ingredient;

/** Stand-in for the JEI API's mezz.jei.api.gui.ingredient.IGuiItemStackGroup (JEI for Minecraft 1.16): only what the mod calls. */
public interface IGuiItemStackGroup extends IGuiIngredientGroup<net.minecraft.item.ItemStack> {
    void init(int slotIndex, boolean input, int xPosition, int yPosition);
}
