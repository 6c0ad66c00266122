package net.minecraftforge.fml.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.client.gui.GuiUtils;

/** Stand-in for the host's net.minecraftforge.fml.client.gui.widget.ExtendedButton (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ExtendedButton extends net.minecraft.client.gui.widget.button.Button {
    public ExtendedButton(int x, int y, int width, int height, net.minecraft.util.text.ITextComponent title, IPressable handler) {
        super(x, y, width, height, title, handler);
    }

    /** renderButton: a bordered box from the widget texture (any size), then the message */
    @Override public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
        int k = func_230989_a_(func_230449_g_());
        GuiUtils.drawContinuousTexturedBox(matrix, field_230687_i_, field_230690_l_, field_230691_m_, 0, 46 + k * 20, field_230688_j_, field_230689_k_, 200, 20, 2, 3, 2, 2, func_230927_p_());
        func_230441_a_(matrix, Minecraft.func_71410_x(), mouseX, mouseY);
        drawMessage(matrix);
    }
}
