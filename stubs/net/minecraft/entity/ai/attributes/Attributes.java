package net.minecraft.entity.ai.attributes;

/** Stand-in for the host's net.minecraft.entity.ai.attributes.Attributes (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Attributes {
    public static final Attribute field_233818_a_ = register("generic.max_health", 20.0D, 1.0D, 1024.0D);
    public static final Attribute field_233825_h_ = register("generic.attack_speed", 4.0D, 0.0D, 1024.0D);

    private static Attribute register(String path, double def, double min, double max) {
        Attribute a = new RangedAttribute("attribute.name." + path, def, min, max);
        a.setRegistryName("minecraft", path);
        net.minecraftforge.registries.ForgeRegistries.ATTRIBUTES.register(a);
        return a;
    }
}
