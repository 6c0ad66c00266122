package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Stand-in for the host's net.minecraft.util.text.TextComponent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> field_150264_a = new ArrayList<>();
    private Style style = Style.field_240709_b_;

    @Override public Style func_150256_b() { return style; }

    @Override public IFormattableTextComponent func_230530_a_(Style s) {
        style = s;
        return this;
    }

    @Override public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
        field_150264_a.add(sibling);
        return this;
    }

    @Override public List<ITextComponent> func_150253_a() { return field_150264_a; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != getClass()) return false;
        TextComponent t = (TextComponent) o;
        return style.equals(t.style) && field_150264_a.equals(t.field_150264_a);
    }

    @Override public int hashCode() { return Objects.hash(style, field_150264_a); }

    /**
     * The game's version prints the style and the siblings, not the text.
     */
    @Override public String toString() { return getClass().getSimpleName() + "{'" + getString() + "', " + style + "}"; }
}
