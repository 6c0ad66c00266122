/*
 * Holds the one channel and registers ScreenButtonPressed on it with its encode, decode and handle
 * methods.
 */
package com.ae.shield.common.net;

import com.ae.shield.common.net.toSever.ScreenButtonPressed;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's network channel; register() adds its messages during common setup.
 */
public class ModNetwork {
    private static final String VERSION = "1";

    /**
     * The same supplier and equality checks are used on both sides, so a peer offering any version
     * string other than "1" is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("aeshield", "network"),
            () -> VERSION, VERSION::equals, VERSION::equals);

    public static void register() {
        // 0 is this message's index on the channel; any message added later needs an index of its
        // own.
        CHANNEL.messageBuilder(ScreenButtonPressed.class, 0)
                .encoder(ScreenButtonPressed::encode)
                .decoder(ScreenButtonPressed::decode)
                .consumer(ScreenButtonPressed::handle)
                .add();
    }
}
