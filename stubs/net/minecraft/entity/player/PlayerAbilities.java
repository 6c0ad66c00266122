package net.minecraft.entity.player;

/** Stand-in for the host's net.minecraft.entity.player.PlayerAbilities (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class PlayerAbilities {
    /** disableDamage, isFlying, allowFlying, isCreativeMode, allowEdit */
    public boolean field_75102_a, field_75100_b, field_75101_c, field_75098_d, field_75099_e = true;
}
