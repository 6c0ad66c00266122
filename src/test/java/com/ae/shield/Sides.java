package com.ae.shield;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Host;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Test fixture: the mod loaded on the client, a server world linked to the client world, and the player on each side. */
public final class Sides {
    public final ClientWorld clientWorld;
    public final ServerWorld world;
    public final ServerPlayerEntity player;
    public final ClientPlayerEntity clientPlayer;

    public Sides(Path gameDir) {
        Host.load(Dist.CLIENT, gameDir);
        clientWorld = new ClientWorld();
        world = new ServerWorld(clientWorld);
        player = new ServerPlayerEntity(world, "player");
        clientPlayer = new ClientPlayerEntity(clientWorld, "player");
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71441_e = clientWorld;
        minecraft.field_71439_g = clientPlayer;
    }

    /** Writes the common config file the host reads at load. */
    public static void writeConfig(Path gameDir, String toml) throws IOException {
        Path file = gameDir.resolve("config/aeshield-common.toml");
        Files.createDirectories(file.getParent());
        Files.write(file, toml.getBytes(StandardCharsets.UTF_8));
    }
}
