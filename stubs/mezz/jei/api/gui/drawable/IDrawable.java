package mezz.jei.api.gui.drawable;

/** Stand-in for the JEI API's mezz.jei.api.gui.drawable.IDrawable (JEI for Minecraft 1.16): only what the mod calls. */
public interface IDrawable {
    int getWidth();
    int getHeight();
    void draw(com.mojang.blaze3d.matrix.MatrixStack matrixStack, int xOffset, int yOffset);
    default void draw(com.mojang.blaze3d.matrix.MatrixStack matrixStack) { draw(matrixStack, 0, 0); }
}
