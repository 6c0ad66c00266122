package net.minecraftforge.client.model;

/** Stand-in for the host's net.minecraftforge.client.model.BakedItemModel (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class BakedItemModel implements net.minecraft.client.renderer.model.IBakedModel {
}
