package mezz.jei.api.constants;

/** Stand-in for the JEI API's mezz.jei.api.constants.VanillaTypes (JEI for Minecraft 1.16): only what the mod calls. */
public final class VanillaTypes {
    private VanillaTypes() {}
    public static final mezz.jei.api.ingredients.IIngredientType<net.minecraft.item.ItemStack> ITEM = () -> net.minecraft.item.ItemStack.class;
    public static final mezz.jei.api.ingredients.IIngredientType<net.minecraftforge.fluids.FluidStack> FLUID = () -> net.minecraftforge.fluids.FluidStack.class;
}
