package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.RenderLog;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

/** Stand-in for the host's net.minecraft.client.gui.screen.Screen (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class Screen extends net.minecraft.client.gui.AbstractGui {
    protected final ITextComponent field_230704_d_;
    /** buttons */
    public final List<Widget> field_230710_m_ = new ArrayList<>();
    public Minecraft field_230706_i_;
    public FontRenderer field_230712_o_;
    /** width, height */
    public int field_230708_k_, field_230709_l_;

    protected Screen(ITextComponent title) { this.field_230704_d_ = title; }

    public Minecraft getMinecraft() { return field_230706_i_; }

    /** init(minecraft, width, height): sizes the screen, drops old buttons, runs init() */
    public void func_231158_b_(Minecraft mc, int width, int height) {
        field_230706_i_ = mc;
        field_230712_o_ = mc.field_71466_p;
        field_230708_k_ = width;
        field_230709_l_ = height;
        field_230710_m_.clear();
        func_231160_c_();
    }

    /** init() */
    protected void func_231160_c_() {}

    /** addButton */
    protected <T extends Widget> T func_230480_a_(T widget) {
        field_230710_m_.add(widget);
        return widget;
    }

    /** render: the buttons */
    public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
        for (Widget w : new ArrayList<>(field_230710_m_)) w.func_230430_a_(matrix, mouseX, mouseY, partialTicks);
    }

    /** renderBackground */
    public void func_230446_a_(MatrixStack matrix) { RenderLog.log("renderBackground", field_230708_k_, field_230709_l_); }

    /** renderTooltip: recorded with the plain text of each line */
    public void func_243308_b(MatrixStack matrix, List<? extends ITextComponent> lines, int x, int y) {
        List<String> text = new ArrayList<>();
        for (ITextComponent c : lines) text.add(c.getString());
        RenderLog.log("renderTooltip", text, x, y);
    }

    /** mouseClicked: the first button that takes the click */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (Widget w : new ArrayList<>(field_230710_m_)) if (w.func_231044_a_(mouseX, mouseY, button)) return true;
        return false;
    }

    /** removed: the screen is no longer shown */
    public void func_231164_f_() {}
}
