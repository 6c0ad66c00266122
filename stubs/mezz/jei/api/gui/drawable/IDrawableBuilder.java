package mezz.jei.api.gui.drawable;

/** Stand-in for the JEI API's mezz.jei.api.gui.drawable.IDrawableBuilder (JEI for Minecraft 1.16): only what the mod calls. */
public interface IDrawableBuilder {
    IDrawableBuilder setTextureSize(int width, int height);
    IDrawableBuilder addPadding(int paddingTop, int paddingBottom, int paddingLeft, int paddingRight);
    IDrawable build();
}
