package net.minecraft.client.world;

import javax.annotation.Nullable;

/** Stand-in for the host's net.minecraft.client.world.ClientWorld (Minecraft 1.16 / Forge, SRG names): the client side of the in-process pair. */
public class ClientWorld extends net.minecraft.world.World {
    /** The most recently made client world (where a ServerWorld without an explicit link sends its updates). */
    @Nullable public static ClientWorld latest;

    public ClientWorld() { super(true); latest = this; }
}
