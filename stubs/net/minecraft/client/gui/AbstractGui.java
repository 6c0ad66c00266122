package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.RenderLog;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** Stand-in for the host's net.minecraft.client.gui.AbstractGui (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class AbstractGui {
    /** blit offset (z level) */
    protected int field_230662_a_;

    public int func_230927_p_() { return field_230662_a_; }

    /** blit a region of the bound texture (recorded with that texture) */
    public void func_238474_b_(MatrixStack matrix, int x, int y, int u, int v, int width, int height) {
        RenderLog.log("blit", x, y, u, v, width, height, Minecraft.func_71410_x().func_110434_K().getBound());
    }

    /** blit a sprite of the bound atlas */
    public static void func_238470_a_(MatrixStack matrix, int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite) {
        RenderLog.log("blitSprite", x, y, blitOffset, width, height, sprite);
    }
}
