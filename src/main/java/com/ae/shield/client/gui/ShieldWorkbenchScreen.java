/*
 * Draws the shield workbench screen: a 176 by 181 panel with an energy gauge, a fluid gauge for
 * tank 0 of the container, and two texture-drawn buttons. Each button sends a ScreenButtonPressed
 * packet to the server with the container's position and a button id. Gauge heights come from the
 * container's scaled energy and fluid values multiplied by a 58 pixel track. Fluid drawing and its
 * tooltip go through a GuiHelper.FluidBar, which works out the centred panel origin itself, while
 * the energy gauge is placed from this screen's own left and top fields.
 */
package com.ae.shield.client.gui;

import com.ae.shield.client.gui.util.ButtonCustomized;
import com.ae.shield.client.gui.util.GuiHelper;
import com.ae.shield.common.gui.container.ShieldWorkbenchContainer;
import com.ae.shield.common.net.ModNetwork;
import com.ae.shield.common.net.toSever.ScreenButtonPressed;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ShieldWorkbenchScreen extends ContainerScreen<ShieldWorkbenchContainer> {
    //定义依附图片
    private static final ResourceLocation GUI = new ResourceLocation("aeshield", "textures/gui/shield_workbench.png");
    //定义按钮
    private Button in;
    private Button out;
    //辅助类
    private final GuiHelper.FluidBar fluidBar;

    public ShieldWorkbenchScreen(ShieldWorkbenchContainer container, PlayerInventory playerInv, ITextComponent titleIn) {
        super(container, playerInv, titleIn);
        //设置边界
        this.field_147003_i = 0;
        this.field_147009_r = 0;
        this.field_146999_f = 176;
        this.field_147000_g = 181;
        //辅助类，传入screen（Container没有继承自Screen所以没有需要的函数）即可
        GuiHelper guiHelper = new GuiHelper(this,field_146999_f,field_147000_g);
        // Only the fluid bar is stored; it keeps the helper through its own reference.
        this.fluidBar = guiHelper.addFluidBar(container.getTank(),0);
    }

    @Override
    protected void func_231160_c_() {
        //添加按钮
        int left = (this.field_230708_k_ - this.field_146999_f) / 2;
        int up = (this.field_230709_l_ - this.field_147000_g) / 2;
        // Button ids are fixed: out sends 0 and in sends 1. Each button samples its 15 by 10 image
        // from column 175 or 189 at row 14 of the workbench texture.
        this.out = new ButtonCustomized(left + 44, up + 50, 15, 10,175,14, GUI,(b) -> {
            ModNetwork.CHANNEL.sendToServer(new ScreenButtonPressed(this.field_147002_h.getPos(),0));
        });
        this.in = new ButtonCustomized(left + 116, up + 50, 15, 10,189,14, GUI,(b) -> {
            ModNetwork.CHANNEL.sendToServer(new ScreenButtonPressed(this.field_147002_h.getPos(),1));
        });
        this.func_230480_a_(this.in);
        this.func_230480_a_(this.out);
        super.func_231160_c_();
    }

    @Override
    protected void func_230450_a_(@Nonnull MatrixStack matrixStack, float partialTicks, int x, int y) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.getMinecraft().field_71446_o.func_110577_a(GUI);
        this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        //绘制能量条
        int i = (int) Math.floor(this.field_147002_h.getEnergyScaled() * 58F);//获取现在能量（已被等比例缩小）
        // Example: a scaled energy of 0.5 gives i = 29, so a 3 pixel wide strip 29 tall is drawn
        // ending at row 81 and sampled from texture rows 121 to 150. The gauge therefore fills
        // upward from a fixed bottom.
        this.func_238474_b_(matrixStack, this.field_147003_i + 165, this.field_147009_r + 81 - i, 176, 150 - i, 3, i);
        //绘制液体
        int fluidScaled = (int) Math.floor(this.field_147002_h.getFluidScaled() * 58F);
        // The offsets are relative because drawFluid adds the centred panel origin itself; the
        // bar's bottom stays at row 80 while its top rises with the fluid level.
        this.fluidBar.drawFluid(8,80-fluidScaled,16,fluidScaled);
        //绘制关闭盖板
        this.getMinecraft().field_71446_o.func_110577_a(GUI);//重绑定，绘制液体时绑定了其他贴图
        // The 16 by 58 cover is drawn after the fluid so it lies over the fluid column.
        this.func_238474_b_(matrixStack, this.field_147003_i + 8, this.field_147009_r + 23, 176, 34, 16, 58);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        // The fluid and energy tooltips come after the item tooltip. Because the helper widens the
        // fluid box by one pixel up and left and keeps strict bounds, the fluid tip covers exactly
        // pixels 7 to 24 across and 21 to 80 down from the panel corner.
        this.func_230459_a_(matrixStack, mouseX, mouseY);
        //绘制液体悬浮物
        this.fluidBar.drawFluidTip(mouseX,mouseY,7,21,18,60);
        //绘制能量悬浮物
        this.drawEnergy(matrixStack, mouseX, mouseY);
    }

    @Override
    protected void func_230451_b_(@Nonnull MatrixStack matrixStack, int x, int y) {
        this.field_230712_o_.func_243248_b(matrixStack, this.field_213127_e.func_145748_c_(), this.field_238744_r_, this.field_238745_s_ + 17.0F, 4210752);
        this.field_230712_o_.func_243248_b(matrixStack, this.field_147002_h.getDisplayName(), 8.0F, 4.5F, 4210752);
    }
    //绘制能量悬浮物
    private void drawEnergy(@Nonnull MatrixStack matrixStack, int mouseX, int mouseY) {
        // The strict bounds make the hovered pixels 164 to 168 across and 22 to 81 down, around
        // the 3 pixel energy strip drawn from column 165.
        if (this.field_147003_i + 163 < mouseX && mouseX < this.field_147003_i + 169 && this.field_147009_r + 21 < mouseY && mouseY < this.field_147009_r + 82) {
            ArrayList<ITextComponent> list = new ArrayList<>();
            list.add(new TranslationTextComponent("screen.ae.shield.assembly.energy")
                            .func_230529_a_(new StringTextComponent(this.field_147002_h.getEnergy() + " RF")));
            this.func_243308_b(matrixStack, list, mouseX, mouseY);
        }
    }
}
