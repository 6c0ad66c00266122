package net.minecraft.client.gui.widget.button;

/** Stand-in for the host's net.minecraft.client.gui.widget.button.Button (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Button extends net.minecraft.client.gui.widget.Widget {
    protected final IPressable field_230697_t_;

    public Button(int x, int y, int width, int height, net.minecraft.util.text.ITextComponent title, IPressable onPress) {
        super(x, y, width, height, title);
        this.field_230697_t_ = onPress;
    }

    /** onPress */
    public void func_230930_b_() { field_230697_t_.onPress(this); }

    @Override public void func_230982_a_(double mouseX, double mouseY) { func_230930_b_(); }

    public interface IPressable { void onPress(Button button); } public interface ITooltip {}
}
