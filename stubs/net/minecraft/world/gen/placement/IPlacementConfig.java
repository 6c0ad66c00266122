package net.minecraft.world.gen.placement;

/** Stand-in for the host's net.minecraft.world.gen.placement.IPlacementConfig (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IPlacementConfig {
}
