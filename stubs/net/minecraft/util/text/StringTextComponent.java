package net.minecraft.util.text;

/** Stand-in for the host's net.minecraft.util.text.StringTextComponent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class StringTextComponent extends TextComponent {
    public static final ITextComponent field_240750_d_ = new StringTextComponent("");
    private final String text;

    public StringTextComponent(String text) { this.text = text; }

    @Override public String func_150261_e() { return text; }

    @Override public boolean equals(Object o) { return super.equals(o) && text.equals(((StringTextComponent) o).text); }

    @Override public int hashCode() { return 31 * super.hashCode() + text.hashCode(); }
}
