package net.minecraft.potion;

/** Stand-in for the host's net.minecraft.potion.EffectType (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public enum EffectType {
    BENEFICIAL, HARMFUL, NEUTRAL
}
