package net.minecraft.entity.ai.attributes;

/** Stand-in for the host's net.minecraft.entity.ai.attributes.Attribute (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Attribute extends net.minecraftforge.registries.ForgeRegistryEntry<Attribute> {
    private final String key;
    private final double defaultValue;

    public Attribute(String key, double defaultValue) { this.key = key; this.defaultValue = defaultValue; }

    public double func_111110_b() { return defaultValue; }
    public double func_111108_a(double value) { return value; }
}
