package mezz.jei.api.gui.ingredient;

/** Stand-in for the JEI API's mezz.jei.api.gui.ingredient.IGuiFluidStackGroup (JEI for Minecraft 1.16): only what the mod calls. */
public interface IGuiFluidStackGroup extends IGuiIngredientGroup<net.minecraftforge.fluids.FluidStack> {
    void init(int slotIndex, boolean input, int xPosition, int yPosition, int width, int height, int capacityMb,
              boolean showCapacity, @javax.annotation.Nullable mezz.jei.api.gui.drawable.IDrawable overlay);
}
