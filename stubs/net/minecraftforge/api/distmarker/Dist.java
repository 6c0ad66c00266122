package net.minecraftforge.api.distmarker;

/** Stand-in for the host's net.minecraftforge.api.distmarker.Dist (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public enum Dist {
    CLIENT, DEDICATED_SERVER
}
