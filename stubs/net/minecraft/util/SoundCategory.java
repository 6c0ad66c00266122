package net.minecraft.util;

/** Stand-in for the host's net.minecraft.util.SoundCategory (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public enum SoundCategory {
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
