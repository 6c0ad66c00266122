/*
 * A button with an empty text label that draws itself from a region of a supplied texture,
 * choosing a row of that region from the button's state.
 */
package com.ae.shield.client.gui.util;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.client.gui.GuiUtils;
import net.minecraftforge.fml.client.gui.widget.ExtendedButton;

public class ButtonCustomized extends ExtendedButton {
    private final ResourceLocation location;
    private final int uOff;
    private final int vOff;


    public ButtonCustomized(int xPos, int yPos, int width, int height,int uOff,int vOff, ResourceLocation location, Button.IPressable handler) {
        super(xPos, yPos, width, height, new StringTextComponent(""), handler);
        this.location = location;
        this.uOff = uOff;
        this.vOff = vOff;
    }

    @Override
    public void func_230431_b_(MatrixStack mStack, int mouseX, int mouseY, float partial)
    {
        if(this.field_230694_p_) {
            Minecraft mc = Minecraft.func_71410_x();
            // Hover is recomputed on every draw with half-open bounds, so the right and bottom
            // edges count as outside.
            this.field_230692_n_ = mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
            int k = this.func_230989_a_(this.func_230449_g_());
            // The sampled row is k - 1 button heights below vOff; for a 10 tall button at vOff 14,
            // k = 2 samples from row 24. The texture size is fixed at 15 by 10, with border sizes
            // 2, 3, 2 and 2.
            GuiUtils.drawContinuousTexturedBox(mStack, this.location, this.field_230690_l_, this.field_230691_m_, this.uOff, this.vOff + (k - 1) * this.field_230689_k_, this.field_230688_j_, this.field_230689_k_, 15, 10, 2, 3, 2, 2, this.func_230927_p_());
            this.func_230441_a_(mStack, mc, mouseX, mouseY);
        }
    }
}
