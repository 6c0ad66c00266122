package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;

/** Stand-in for the host's net.minecraft.client.entity.player.ClientPlayerEntity (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ClientPlayerEntity extends net.minecraft.entity.player.PlayerEntity {
    public ClientPlayerEntity(ClientWorld world, String name) { super(world, name); }
}
