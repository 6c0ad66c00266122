package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.RenderLog;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/** Stand-in for the host's net.minecraft.client.gui.widget.Widget (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class Widget extends net.minecraft.client.gui.AbstractGui {
    public static final ResourceLocation field_230687_i_ = new ResourceLocation("minecraft", "textures/gui/widgets.png");
    /** x, y, width, height */
    public int field_230690_l_, field_230691_m_, field_230688_j_, field_230689_k_;
    /** isHovered, active, visible */
    public boolean field_230692_n_, field_230693_o_ = true, field_230694_p_ = true;
    private ITextComponent message;

    public Widget(int x, int y, int width, int height, ITextComponent message) {
        field_230690_l_ = x; field_230691_m_ = y; field_230688_j_ = width; field_230689_k_ = height; this.message = message;
    }

    /** render: hover state, then renderButton when visible */
    public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
        if (!field_230694_p_) return;
        field_230692_n_ = mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
        func_230431_b_(matrix, mouseX, mouseY, partialTicks);
    }

    /** renderButton: widget texture row by state, background, centred message */
    public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_110434_K().func_110577_a(field_230687_i_);
        // Blits the full width from u 0 in one piece; the host draws left and right halves, the
        // right one from u 200 minus half the width, so both edges of the texture show.
        func_238474_b_(matrix, field_230690_l_, field_230691_m_, 0, 46 + func_230989_a_(func_230449_g_()) * 20, field_230688_j_, field_230689_k_);
        func_230441_a_(matrix, mc, mouseX, mouseY);
        drawMessage(matrix);
    }

    protected void drawMessage(MatrixStack matrix) {
        net.minecraft.client.gui.FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        String s = message.getString();
        // These colours differ from the host, which uses white when active and 0xA0A0A0 when not,
        // and draws the text centred with a shadow.
        int color = !field_230693_o_ ? 0xA0A0A0 : field_230692_n_ ? 0xFFFFA0 : 0xE0E0E0;
        font.func_243248_b(matrix, message, field_230690_l_ + (field_230688_j_ - font.func_78256_a(s)) / 2F, field_230691_m_ + (field_230689_k_ - 8) / 2F, color);
    }

    /** getYImage: 0 inactive, 1 normal, 2 hovered */
    protected int func_230989_a_(boolean hovered) { return !field_230693_o_ ? 0 : hovered ? 2 : 1; }

    /** isHovered */
    public boolean func_230449_g_() { return field_230692_n_; }

    /** renderBg */
    protected void func_230441_a_(MatrixStack matrix, Minecraft mc, int mouseX, int mouseY) {}

    /** onClick */
    public void func_230982_a_(double mouseX, double mouseY) {}

    /** clicked: active, visible and inside */
    protected boolean func_230992_c_(double mouseX, double mouseY) {
        return field_230693_o_ && field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
    }

    /** mouseClicked: left button inside an active, visible widget */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (button != 0 || !func_230992_c_(mouseX, mouseY)) return false;
        RenderLog.log("playDownSound", message.getString());
        func_230982_a_(mouseX, mouseY);
        return true;
    }
}
