package net.minecraft.util;

/** Stand-in for the host's net.minecraft.util.ActionResultType (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public enum ActionResultType {
    SUCCESS, CONSUME, PASS, FAIL
}
