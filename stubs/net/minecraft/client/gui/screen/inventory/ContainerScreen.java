package net.minecraft.client.gui.screen.inventory;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.RenderLog;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

/** Stand-in for the host's net.minecraft.client.gui.screen.inventory.ContainerScreen (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class ContainerScreen<T extends Container> extends net.minecraft.client.gui.screen.Screen implements net.minecraft.client.gui.IHasContainer<T> {
    public final T field_147002_h;
    public final PlayerInventory field_213127_e;
    /** xSize, ySize, guiLeft, guiTop */
    public int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
    /** title x/y, player inventory title x/y */
    public int field_238742_p_ = 8, field_238743_q_ = 6, field_238744_r_ = 8, field_238745_s_;
    /** slot under the mouse at the last render */
    public Slot field_147006_u;

    public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
        super(title);
        field_147002_h = container;
        field_213127_e = inventory;
        field_238745_s_ = field_147000_g - 94;
    }

    @Override public T func_212873_a_() { return field_147002_h; }
    public int getGuiLeft() { return field_147003_i; }
    public int getGuiTop() { return field_147009_r; }

    /** init(): centres the panel */
    @Override protected void func_231160_c_() {
        super.func_231160_c_();
        field_147003_i = (field_230708_k_ - field_146999_f) / 2;
        field_147009_r = (field_230709_l_ - field_147000_g) / 2;
    }

    /** render: background, buttons, slots (hovered slot found), labels, carried stack */
    @Override public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
        int left = field_147003_i, top = field_147009_r;
        func_230450_a_(matrix, partialTicks, mouseX, mouseY);
        super.func_230430_a_(matrix, mouseX, mouseY, partialTicks);
        matrix.func_227860_a_();
        matrix.func_227861_a_(left, top, 0);
        field_147006_u = null;
        // Here every slot is drawn and can be hovered, at panel corner plus slot offset; the host
        // skips slots whose isEnabled is false and draws at the slot offset inside its translated
        // pose.
        for (Slot slot : field_147002_h.field_75151_b) {
            field_230706_i_.func_175599_af().func_180450_b(slot.func_75211_c(), left + slot.field_75223_e, top + slot.field_75221_f);
            if (func_195359_a(slot.field_75223_e, slot.field_75221_f, 16, 16, mouseX, mouseY)) {
                field_147006_u = slot;
                RenderLog.log("slotHighlight", left + slot.field_75223_e, top + slot.field_75221_f);
            }
        }
        func_230451_b_(matrix, mouseX, mouseY);
        ItemStack carried = field_213127_e.func_70445_o();
        if (!carried.func_190926_b()) field_230706_i_.func_175599_af().func_180450_b(carried, mouseX - 8, mouseY - 8);
        matrix.func_227865_b_();
    }

    /** drawGuiContainerBackgroundLayer */
    protected abstract void func_230450_a_(MatrixStack matrix, float partialTicks, int mouseX, int mouseY);

    /** drawGuiContainerForegroundLayer: the two titles */
    protected void func_230451_b_(MatrixStack matrix, int mouseX, int mouseY) {
        field_230712_o_.func_243248_b(matrix, field_230704_d_, field_238742_p_, field_238743_q_, 4210752);
        field_230712_o_.func_243248_b(matrix, field_213127_e.func_145748_c_(), field_238744_r_, field_238745_s_, 4210752);
    }

    /** renderHoveredTooltip: the hovered slot's stack, when nothing is carried */
    protected void func_230459_a_(MatrixStack matrix, int mouseX, int mouseY) {
        if (field_213127_e.func_70445_o().func_190926_b() && field_147006_u != null && field_147006_u.func_75216_d())
            func_230457_a_(matrix, field_147006_u.func_75211_c(), mouseX, mouseY);
    }

    /** renderTooltip(stack): name, then the item's information lines */
    protected void func_230457_a_(MatrixStack matrix, ItemStack stack, int x, int y) {
        List<ITextComponent> lines = new ArrayList<>();
        lines.add(stack.func_200301_q());
        // Here the tooltip has only the name and the item's own lines with the normal flag; the
        // host uses the stack's full tooltip, which can add lines such as enchantments and follows
        // the advanced-tooltips setting.
        stack.func_77973_b().func_77624_a(stack, field_230706_i_.field_71441_e, lines, ITooltipFlag.TooltipFlags.NORMAL);
        func_243308_b(matrix, lines, x, y);
    }

    /** isPointInRegion, relative to the panel corner, one pixel of margin */
    protected boolean func_195359_a(int x, int y, int width, int height, double mouseX, double mouseY) {
        mouseX -= field_147003_i;
        mouseY -= field_147009_r;
        return mouseX >= x - 1 && mouseX < x + width + 1 && mouseY >= y - 1 && mouseY < y + height + 1;
    }
}
