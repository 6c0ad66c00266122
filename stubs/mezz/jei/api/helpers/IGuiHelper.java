package mezz.jei.api.helpers;

/** Stand-in for the JEI API's mezz.jei.api.helpers.IGuiHelper (JEI for Minecraft 1.16): only what the mod calls. */
import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
    IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);
    IDrawable createBlankDrawable(int width, int height);
    mezz.jei.api.gui.drawable.IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height);
    <V> IDrawable createDrawableIngredient(V ingredient);
}
