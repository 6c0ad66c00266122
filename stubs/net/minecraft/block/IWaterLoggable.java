package net.minecraft.block;

/** Stand-in for the host's net.minecraft.block.IWaterLoggable (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IWaterLoggable {
}
