package net.minecraftforge.fml.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.RenderLog;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraftforge.fml.client.gui.GuiUtils (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class GuiUtils {
    /** binds the texture, then draws a box with borders from it (recorded) */
    public static void drawContinuousTexturedBox(MatrixStack matrix, ResourceLocation texture, int x, int y, int u, int v, int width, int height,
                                                 int textureWidth, int textureHeight, int topBorder, int bottomBorder, int leftBorder, int rightBorder, float zLevel) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        drawContinuousTexturedBox(matrix, x, y, u, v, width, height, textureWidth, textureHeight, topBorder, bottomBorder, leftBorder, rightBorder, zLevel);
    }

    /** same border on every side, from the bound texture */
    public static void drawContinuousTexturedBox(MatrixStack matrix, int x, int y, int u, int v, int width, int height,
                                                 int textureWidth, int textureHeight, int borderSize, float zLevel) {
        drawContinuousTexturedBox(matrix, x, y, u, v, width, height, textureWidth, textureHeight, borderSize, borderSize, borderSize, borderSize, zLevel);
    }

    public static void drawContinuousTexturedBox(MatrixStack matrix, int x, int y, int u, int v, int width, int height,
                                                 int textureWidth, int textureHeight, int topBorder, int bottomBorder, int leftBorder, int rightBorder, float zLevel) {
        RenderLog.log("drawContinuousTexturedBox", x, y, u, v, width, height, textureWidth, textureHeight, topBorder, bottomBorder, leftBorder, rightBorder, zLevel);
    }
}
