package net.minecraft.client.renderer.model;

/** Stand-in for the host's net.minecraft.client.renderer.model.IBakedModel (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IBakedModel {
}
