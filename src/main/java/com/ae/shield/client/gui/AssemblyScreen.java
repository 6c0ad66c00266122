/*
 * Draws the assembly block's container screen: a background texture, a progress bar, an energy
 * gauge and a fluid tank, each sized from the container's scaled values on every frame. Tooltips
 * show stored energy and fluid when the mouse is over a gauge. The constructor fixes the GUI size
 * and builds the fluid bar from the container's tank through GuiHelper. The render pass adds these
 * tooltips after the standard slot tooltip.
 */
package com.ae.shield.client.gui;

import com.ae.shield.client.gui.util.GuiHelper;
import com.ae.shield.common.gui.container.AssemblyContainer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class AssemblyScreen extends ContainerScreen<AssemblyContainer> {
    private static final ResourceLocation GUI = new ResourceLocation("aeshield", "textures/gui/assembly_block.png");
    /**
     * Bound to the container's tank once, in the constructor. It draws both the liquid column and
     * its hover tooltip.
     */
    private final GuiHelper.FluidBar fluidBar;

    public AssemblyScreen(AssemblyContainer container, PlayerInventory inventory, ITextComponent titleIn) {
        super(container, inventory, titleIn);

        this.field_147003_i = 0;
        this.field_147009_r = 0;

        // These sizes must be set before GuiHelper is built below, because they are passed to it.
        this.field_146999_f = 176;
        this.field_147000_g = 174;

        GuiHelper guiHelper = new GuiHelper(this, this.field_146999_f, this.field_147000_g);
        this.fluidBar = guiHelper.addFluidBar(container.getTank(), 0);
    }

    @Override
    protected void func_230450_a_(@Nonnull MatrixStack matrixStack, float partialTicks, int x, int y) {
        this.getMinecraft().field_71446_o.func_110577_a(GUI);
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);

        this.getMinecraft().field_71446_o.func_110577_a(AssemblyScreen.GUI);
        // The background is copied 24 pixels taller than the size field, 174 + 24 = 198 rows.
        this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g + 24);

        // The bar is 2 pixels high and up to 32 wide, taken from texture column 176, row 117. For
        // example, a scaled value of 0.5 gives floor(16.0) = 16 pixels.
        int progressionScale = (int) Math.floor(this.field_147002_h.getProgressionScaled() * 32.0f);
        this.func_238474_b_(matrixStack, this.field_147003_i + 65, this.field_147009_r + 76,
                this.field_146999_f, 117, progressionScale, 2);

        // The gauge grows upward from row 88 and is 3 pixels wide. Both its screen top and its
        // texture row move up by energyScaled, so the bottom of the sprite stays fixed. A value of
        // 0.5 gives 29, drawn from y 59 to 88.
        int energyScaled = (int) Math.floor(this.field_147002_h.getEnergyScaled() * 58.0f);
        this.func_238474_b_(matrixStack, this.field_147003_i + 165, this.field_147009_r + (88 - energyScaled),
                this.field_146999_f, 117 - energyScaled, 3, energyScaled);

        int fluidScaled = (int) Math.floor(this.field_147002_h.getFluidScaled() * 58.0f);
        // The fluid column is 16 pixels wide and also anchored at row 88. Its height uses the same
        // 58-pixel scale as the energy gauge.
        this.fluidBar.drawFluid(8, 88 - fluidScaled, 16, fluidScaled);

        // GUI is bound again after drawFluid so the 16×58 overlay samples this screen's texture.
        // It is drawn last so it sits on top of the fluid column at (8, 29).
        this.getMinecraft().field_71446_o.func_110577_a(GUI);
        this.func_238474_b_(matrixStack, this.field_147003_i + 8, this.field_147009_r + 29, this.field_146999_f, 0, 16, 58);
    }

    @Override
    public void func_230430_a_(@Nonnull MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Order matters here. The dim background comes first, the base class then draws the panel
        // and slots, and the custom tooltips come last so they appear above everything.
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);

        this.drawEnergy(matrixStack, mouseX, mouseY);
        // The hover box is 16×58 at (8, 30), which lines up with the tank overlay.
        this.fluidBar.drawFluidTip(mouseX, mouseY, 8, 30, 16, 58);
    }

    @Override
    protected void func_230451_b_(@Nonnull MatrixStack matrixStack, int x, int y) {
        // The inventory title is drawn 33 pixels below its label position. The container's name is
        // drawn at (8, 4.5), and both use the grey 0x404040.
        this.field_230712_o_.func_243248_b(matrixStack, this.field_213127_e.func_145748_c_(), this.field_238744_r_,
                this.field_238745_s_ + 33F, 0x404040);
        this.field_230712_o_.func_243248_b(matrixStack, this.field_147002_h.getDisplayName(), 8F,
                4.5F, 0x404040);
    }

    private void drawEnergy(@Nonnull MatrixStack matrixStack, int mouseX, int mouseY) {
        // The inequalities are strict, so the hot zone is x 164–168 and y 29–88 relative to the
        // GUI. It surrounds the 3-pixel gauge at x 165–167.
        if (163 + this.field_147003_i < mouseX && mouseX < 169 + this.field_147003_i &&
                27 + 1 + this.field_147009_r< mouseY && mouseY < 88 + 1 + this.field_147009_r) {
            ArrayList<ITextComponent> list = new ArrayList<>();
            // The tooltip is the translated label followed by the raw energy number and " RF".
            list.add(new TranslationTextComponent("screen.ae.shield.assembly.energy")
                    .func_230529_a_(new StringTextComponent(this.field_147002_h.getEnergy() + " RF")));
            this.func_243308_b(matrixStack, list, mouseX, mouseY);
        }

    }
}
