package net.minecraft.entity.ai.attributes;

/** Stand-in for the host's net.minecraft.entity.ai.attributes.RangedAttribute (Minecraft 1.16 / Forge, SRG names): an attribute clamped to a range. */
public class RangedAttribute extends Attribute {
    private final double min, max;

    public RangedAttribute(String key, double defaultValue, double min, double max) { super(key, defaultValue); this.min = min; this.max = max; }

    @Override public double func_111108_a(double value) { return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value)); }
}
