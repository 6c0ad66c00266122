/*
 * Shows the nano robot programmer's container screen: background, a horizontal energy bar, four
 * slot overlays when the container reports a nano tool, and icons plus tooltips for effects stored
 * on the robot in slot 0. Effect indices 0 to 3 pair with inventory slots 1 to 4. An effect's icon
 * and tooltip show only while its paired slot is empty. A button added at init sends
 * ScreenButtonPressed with the block position and id 0 to the server, only when slot 0 holds a
 * NanoRobot.
 */
package com.ae.shield.client.gui;

import com.ae.shield.client.gui.util.GuiHelper;
import com.ae.shield.common.gui.container.NanoRobotProgrammerContainer;
import com.ae.shield.common.items.shieldFittings.makers.NanoRobot;
import com.ae.shield.common.net.ModNetwork;
import com.ae.shield.common.net.toSever.ScreenButtonPressed;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.client.gui.widget.ExtendedButton;

public class NanoRobotProgrammerScreen extends ContainerScreen<NanoRobotProgrammerContainer> {
    private static final ResourceLocation GUI = new ResourceLocation("aeshield", "textures/gui/nano_robot_programmer.png");
    /**
     * Created in the constructor after the sizes are set. Both the effect icons and the effect
     * tips are drawn through it.
     */
    private final GuiHelper guiHelper;

    public NanoRobotProgrammerScreen(NanoRobotProgrammerContainer screenContainer,
                                     PlayerInventory inv, ITextComponent titleIn) {
        super(screenContainer, inv, titleIn);

        this.field_147003_i = 0;
        this.field_147009_r = 0;
        this.field_146999_f = 176;
        this.field_147000_g = 208;

        guiHelper = new GuiHelper(this, this.field_146999_f, this.field_147000_g);
    }

    @Override
    protected void func_231160_c_() {
        // Centers the GUI in the window. For example, a width of 480 gives (480 - 176) / 2 = 152,
        // and the 20×15 button then sits 78 and 58 pixels in from that corner.
        int left = (this.field_230708_k_ - this.field_146999_f) / 2;
        int up = (this.field_230709_l_ - this.field_147000_g) / 2;
        Button button =  new ExtendedButton(left + 78, up + 58, 20, 15, new StringTextComponent(" "), press -> {
            // Checked on the client before sending, so a press with no robot in slot 0 produces no
            // packet. The packet carries only the position and the id 0.
            if (this.isNanoRobotIn()) {
                ModNetwork.CHANNEL.sendToServer(new ScreenButtonPressed(this.field_147002_h.getPos(), 0));
            }
        });
        this.func_230480_a_(button);
        super.func_231160_c_();
    }

    @Override
    protected void func_230450_a_(@Nonnull MatrixStack matrixStack, float partialTicks, int x, int y) {
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.getMinecraft().field_71446_o.func_110577_a(GUI);
        //draw bg
        this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r,
                0, 0, this.field_146999_f, this.field_147000_g);
        // This bar grows to the right, up to 58 pixels wide and 3 high, at (108, 97). A scaled
        // value of 0.25 gives floor(14.5) = 14.
        int energyScaled = (int)Math.floor(this.field_147002_h.getEnergyScaled() * 58.0f);
        this.func_238474_b_(matrixStack, this.field_147003_i + 108, this.field_147009_r + 97,
                this.field_146999_f, 0, energyScaled, 3);
        // The four 16×16 overlays sit at the same positions as the effect icons. Their sprites are
        // stacked down texture column 176, at rows 7, 23, 39 and 55.
        if (this.field_147002_h.isNanoToolIn()) {
            this.func_238474_b_(matrixStack, this.field_147003_i + 25, this.field_147009_r + 42,
                    this.field_146999_f, 7,16, 16);
            this.func_238474_b_(matrixStack, this.field_147003_i + 58, this.field_147009_r + 14,
                    this.field_146999_f, 23,16, 16);
            this.func_238474_b_(matrixStack, this.field_147003_i + 100, this.field_147009_r + 14,
                    this.field_146999_f, 39,16, 16);
            this.func_238474_b_(matrixStack, this.field_147003_i + 133, this.field_147009_r + 42,
                    this.field_146999_f, 55,16, 16);
        }
        // Icons are drawn after the overlays, so an effect icon covers its slot overlay.
        this.drawEffectIcon();
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // The custom tooltips are drawn after super and the slot tooltip so they render on top.
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack,mouseX,mouseY);

        this.drawEffectTip(mouseX,mouseY);
        this.drawEnergy(matrixStack, mouseX, mouseY);
    }

    /**
     * Only the inventory title is drawn, 33 pixels below its label position. The container name is
     * not shown on this screen.
     */
    protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {
        this.field_230712_o_.func_243248_b(matrixStack, this.field_213127_e.func_145748_c_(), this.field_238744_r_,
                this.field_238745_s_ + 33F, 0x404040);
    }
    private void drawEffectIcon() {
        ItemStack itemStack = this.field_147002_h.getInv().getStackInSlot(0);
        // Nothing is drawn unless slot 0 holds a NanoRobot.
        if (itemStack.func_190926_b() || !(itemStack.func_77973_b() instanceof NanoRobot)) return;
        NanoRobot nano = (NanoRobot) itemStack.func_77973_b();

        // Effect index slot maps to inventory slot slot + 1, and the four positions match the
        // overlays drawn in the background. A null effect, or an item in the paired slot, hides
        // that icon.
        for (int slot=0; slot<4; slot++) {
            final EffectInstance effectInstance = nano.readEffect(itemStack, slot);
            if (effectInstance != null && this.field_147002_h.getInv().getStackInSlot(slot + 1).func_190926_b())
                switch (slot) {
                    case 0:
                        this.guiHelper.drawEffectIcon(effectInstance,25,42);
                        break;
                    case 1:
                        this.guiHelper.drawEffectIcon(effectInstance,58,14);
                        break;
                    case 2:
                        this.guiHelper.drawEffectIcon(effectInstance,100,14);
                        break;
                    case 3:
                        this.guiHelper.drawEffectIcon(effectInstance,133,42);
                        break;
                }
        }
    }
    /**
     * Uses the same filter as drawEffectIcon. Each tooltip's hover box is 18×18 at the icon's
     * position.
     */
    public void drawEffectTip(int mouseX, int mouseY) {
        ItemStack itemStack = this.field_147002_h.getInv().getStackInSlot(0);
        Item item = itemStack.func_77973_b();
        if (itemStack.func_190926_b() || !(item instanceof NanoRobot)) return;
        NanoRobot nano = (NanoRobot) item;

        for (int slot=0; slot<4; slot++) {
            final EffectInstance instance = nano.readEffect(itemStack, slot);
            if (instance != null && this.field_147002_h.getInv().getStackInSlot(slot + 1).func_190926_b())
                switch (slot) {
                    case 0:
                        this.guiHelper.drawEffectTip(instance, mouseX, mouseY, 25, 42, 18, 18);
                        break;
                    case 1:
                        this.guiHelper.drawEffectTip(instance, mouseX, mouseY, 58, 14, 18, 18);
                        break;
                    case 2:
                        this.guiHelper.drawEffectTip(instance, mouseX, mouseY, 100, 14, 18, 18);
                        break;
                    case 3:
                        this.guiHelper.drawEffectTip(instance, mouseX, mouseY, 133, 42, 18, 18);
                        break;
                }
        }
    }
    /**
     * An empty slot yields the air item, which is not a NanoRobot, so no separate empty check is
     * needed.
     */
    private boolean isNanoRobotIn() {
        return this.field_147002_h.getInv().getStackInSlot(0).func_77973_b() instanceof NanoRobot;
    }
    private void drawEnergy(@Nonnull MatrixStack matrixStack, int mouseX, int mouseY) {
        // The hot zone is x 108–165 and y 97–99 relative to the GUI. That covers exactly the 58×3
        // energy bar.
        if (107 + this.field_147003_i < mouseX && mouseX < 166 + this.field_147003_i &&
                96 + this.field_147009_r < mouseY && mouseY < 100 + this.field_147009_r) {
            ArrayList<ITextComponent> list = new ArrayList<>();
            // Reuses the assembly screen's energy translation key.
            list.add(new TranslationTextComponent("screen.ae.shield.assembly.energy")
                    .func_230529_a_(new StringTextComponent(this.field_147002_h.getEnergy() + " RF")));
            this.func_243308_b(matrixStack, list, mouseX, mouseY);
        }

    }
}
