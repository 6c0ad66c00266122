package net.minecraft.util;

/** Stand-in for the host's net.minecraft.util.Hand (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public enum Hand {
    MAIN_HAND, OFF_HAND
}
