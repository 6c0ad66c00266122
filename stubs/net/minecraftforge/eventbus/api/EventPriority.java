package net.minecraftforge.eventbus.api;

/** Stand-in for the host's net.minecraftforge.eventbus.api.EventPriority (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
