package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the host's net.minecraft.potion.Effects (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Effects {
    /** speed */
    public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL, 0x7CAFC6);
    /** instant_health */
    public static final Effect field_76432_h = register("instant_health", EffectType.BENEFICIAL, 0xF82423);
    /** regeneration */
    public static final Effect field_76428_l = register("regeneration", EffectType.BENEFICIAL, 0xCD5CAB);
    /** fire_resistance */
    public static final Effect field_76426_n = register("fire_resistance", EffectType.BENEFICIAL, 0xE49A3A);
    /** absorption */
    public static final Effect field_76444_x = register("absorption", EffectType.BENEFICIAL, 0x2552A5);
    /** saturation */
    public static final Effect field_76443_y = register("saturation", EffectType.BENEFICIAL, 0xF82423);

    private static Effect register(String name, EffectType type, int color) {
        // Unlike vanilla, these are plain Effect objects with no subclasses or attribute
        // modifiers, so speed adds no movement modifier here.
        Effect effect = new Effect(type, color).setRegistryName("minecraft", name);
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
