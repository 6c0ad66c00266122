/*
 * Draws the rubbish container's screen: a background texture centered in the window, the player
 * inventory title and a translated filter label. Slot drawing and hover tooltips come from the
 * base class.
 */
package com.ae.shield.client.gui;

import com.ae.shield.common.gui.container.RubbishContainer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class RubbishScreen extends ContainerScreen<RubbishContainer> {
    private static final ResourceLocation GUI = new ResourceLocation("aeshield", "textures/gui/rubbish_shield.png");

    public RubbishScreen(RubbishContainer rubbishContainer,
                         PlayerInventory inventory, ITextComponent titleIn) {
        super(rubbishContainer, inventory, titleIn);
        this.field_147003_i = 0;
        this.field_147009_r = 0;
        // The 175×166 size sets both the centering below and the texture region that is copied.
        this.field_146999_f = 175;
        this.field_147000_g = 166;
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);

        this.field_230706_i_.field_71446_o.func_110577_a(GUI);
        // Centering is computed here rather than read from the position fields. For example, a
        // window 427 wide gives (427 - 175) / 2 = 126.
        int x1 = (this.field_230708_k_ - this.field_146999_f) / 2;
        int y1 = (this.field_230709_l_ - this.field_147000_g) / 2;
        this.func_238474_b_(matrixStack, x1, y1, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // The dim background comes first and the hover tooltip last, so the tooltip stays above
        // the slots.
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack,mouseX,mouseY);
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {
        // The inventory title is drawn 38 pixels above its label position.
        this.field_230712_o_.func_243248_b(matrixStack, this.field_213127_e.func_145748_c_(), this.field_238744_r_,
                this.field_238745_s_ - 38F,
                0x404040);

        // The filter label is drawn 67 pixels above the same base, so it sits 29 pixels higher
        // than the inventory title.
        this.field_230712_o_.func_243248_b(matrixStack, new TranslationTextComponent("screen.ae.shield.rubbish_shield.filter"),
                this.field_238744_r_,
                this.field_238745_s_ - 67F,
                0x404040);
    }
}
