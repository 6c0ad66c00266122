package net.minecraft.util.text;

import java.util.EnumSet;
import java.util.Objects;
import javax.annotation.Nullable;

/** Stand-in for the host's net.minecraft.util.text.Style: a colour plus formats, immutable. */
public final class Style {
    public static final Style field_240709_b_ = new Style(null, EnumSet.noneOf(TextFormatting.class));

    @Nullable private final TextFormatting color;
    private final EnumSet<TextFormatting> formats;

    private Style(@Nullable TextFormatting color, EnumSet<TextFormatting> formats) {
        this.color = color;
        this.formats = formats;
    }

    @Nullable public TextFormatting getColor() { return color; }

    public boolean has(TextFormatting f) { return f == color || formats.contains(f); } // Whether the colour or a format is set.

    /** applyFormatting: a colour replaces the colour, a format is added, RESET clears all. */
    public Style func_240712_a_(TextFormatting f) {
        if (f == TextFormatting.RESET) return field_240709_b_;
        EnumSet<TextFormatting> fs = formats.clone();
        if (f.func_96302_c()) return new Style(f, fs);
        fs.add(f);
        return new Style(color, fs);
    }

    @Override public boolean equals(Object o) { return o instanceof Style && color == ((Style) o).color && formats.equals(((Style) o).formats); }

    @Override public int hashCode() { return Objects.hash(color, formats); }

    @Override public String toString() { return "Style{" + color + formats + "}"; }
}
