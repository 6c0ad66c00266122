package mezz.jei.api.gui;

/** Stand-in for the JEI API's mezz.jei.api.gui.IRecipeLayout (JEI for Minecraft 1.16): only what the mod calls. */
public interface IRecipeLayout {
    mezz.jei.api.gui.ingredient.IGuiItemStackGroup getItemStacks();
    mezz.jei.api.gui.ingredient.IGuiFluidStackGroup getFluidStacks();
}
