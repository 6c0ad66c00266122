package net.minecraft.client.renderer.texture;

/** Stand-in for the host's net.minecraft.client.renderer.texture.Texture (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class Texture {
}
