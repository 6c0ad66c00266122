/*
 * Draws the shield's status screen over a container, as a centred 176 by 174 panel whose overlays
 * and hover tooltip depend on whether an integrated shield held by the player reports itself
 * working. Each frame the render method draws the background and slots through the parent, then
 * the item tooltip, and only then refreshes the isWorking flag from the held items, so the
 * background uses the value read on the previous frame. The GuiHelper gets the same panel size, so
 * its hover checks share the background's centred origin.
 */
package com.ae.shield.client.gui;

import com.ae.shield.client.gui.util.GuiHelper;
import com.ae.shield.common.gui.container.ShieldContainer;
import com.ae.shield.common.items.ItemIntegratedShield;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ShieldScreen extends ContainerScreen<ShieldContainer> {
    private static final ResourceLocation GUI = new ResourceLocation("aeshield", "textures/gui/shield.png");
    private final GuiHelper guiHelper ;
    /**
     * Starts false, so the first frame draws the idle overlays before any held item has been read.
     */
    private boolean isWorking = false;
    public ShieldScreen(ShieldContainer screenContainer, PlayerInventory inventory, ITextComponent titleIn) {
        super(screenContainer, inventory, titleIn);
        this.field_147003_i = 0;
        this.field_147009_r = 0;
        this.field_146999_f = 176;
        this.field_147000_g = 174;
        this.guiHelper = new GuiHelper(this,field_146999_f,field_147000_g);
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.field_71446_o.func_110577_a(GUI);
        // Centres the panel by integer division of the spare space; for example a 400 wide screen
        // gives x1 = (400 - 176) / 2 = 112.
        int x1 = (this.field_230708_k_ - this.field_146999_f) / 2;
        int y1 = (this.field_230709_l_ - this.field_147000_g) / 2;
        this.func_238474_b_(matrixStack, x1, y1, 0, 0, this.field_146999_f, this.field_147000_g);
        // The working state shows one 10 by 18 overlay; the idle state instead stacks five
        // overlays taken from different texture regions.
        if (isWorking)
            this.func_238474_b_(matrixStack, x1 + 155, y1 + 13, 176, 19, 10, 18);
        else {
            this.func_238474_b_(matrixStack, x1 + 148, y1 + 10, 102, 10, 24, 24);
            this.func_238474_b_(matrixStack, x1 + 158, y1 + 34, 10, 34, 4, 33);
            this.func_238474_b_(matrixStack, x1 + 158, y1 + 65, 176, 0, 4, 3);
            this.func_238474_b_(matrixStack, x1 + 155, y1 + 13, 176, 37, 10, 18);
            this.func_238474_b_(matrixStack, x1 + 153, y1 + 47, 176, 55, 14, 20);
        }
        // Drawn in both states and drawn last, so it sits on top of whatever the branch above
        // placed at nearly the same spot.
        this.func_238474_b_(matrixStack, x1 + 156, y1 + 14, 176 , 3, 8, 16);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
        isWorking = isShieldWorking();
        // The hover box is 16 wide and 30 tall at offset 152, 47 from the centred panel corner,
        // with strict bounds on every edge.
        if (guiHelper.isMouseover(mouseX, mouseY,152,47,16,30)){
            List<ITextComponent> list = new ArrayList<>();
            if (isWorking)
                list.add(new TranslationTextComponent("screen.ae.shield.shield_screen.on"));
            else {
                list.add(new TranslationTextComponent("screen.ae.shield.shield_screen.off1"));
                list.add(new TranslationTextComponent("screen.ae.shield.shield_screen.off2"));
            }
            this.func_243308_b(new MatrixStack(),list, mouseX, mouseY);
        }
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {
        this.field_230712_o_.func_243248_b(matrixStack, this.field_213127_e.func_145748_c_(), this.field_238744_r_, this.field_238745_s_ + 10.0F, 4210752);
        this.field_230712_o_.func_243248_b(matrixStack, new TranslationTextComponent("item.aeshield.shield"), 8.0F, 5.5F, 4210752);
    }

    private boolean isShieldWorking(){
        // Checks the main hand first, then the off hand. The loop runs at most twice, because each
        // pass either breaks on a found shield or raises the counter from -2 toward 0, and after
        // the first miss heldItem is replaced by the off-hand stack. If neither hand holds one, -2
        // becomes -1 and then 0, and the method returns false. Otherwise the shield's own
        // isWorking result decides, and only a value of 1 counts as working.
        ItemStack heldItem = field_213127_e.field_70458_d.func_184614_ca();
        ItemStack heldItemOffhand = field_213127_e.field_70458_d.func_184592_cb();
        int isWorking = -2;
        while (isWorking < 0){
            if (!heldItem.func_190926_b() && heldItem.func_77973_b() instanceof ItemIntegratedShield){
                isWorking = ((ItemIntegratedShield) heldItem.func_77973_b()).isWorking(heldItem);
                break;
            }
            if (!heldItemOffhand.func_190926_b() && heldItemOffhand.func_77973_b() instanceof ItemIntegratedShield){
                isWorking = ((ItemIntegratedShield) heldItemOffhand.func_77973_b()).isWorking(heldItemOffhand);
                break;
            }
            isWorking++;
            heldItem = field_213127_e.field_70458_d.func_184592_cb();
        }

        return isWorking == 1;
    }


}
