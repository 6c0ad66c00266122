package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.RenderLog;
import net.minecraft.util.text.ITextComponent;

/** Stand-in for the host's net.minecraft.client.gui.FontRenderer (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class FontRenderer {
    /** every glyph counts 6 px wide here */
    public int func_78256_a(String text) { return text.length() * 6; }

    /** draw text (no shadow): recorded with its plain string; returns the x after it */
    public int func_243248_b(MatrixStack matrix, ITextComponent text, float x, float y, int color) {
        String s = text.getString();
        RenderLog.log("drawText", s, x, y, color);
        return (int) x + func_78256_a(s);
    }
}
