/*
 * Channels are kept in creation order, and a channel whose predicates refuse its own version fails
 * when it is created.
 */
package net.minecraftforge.fml.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/** Stand-in for Forge's NetworkRegistry: the channels mods create. */
public class NetworkRegistry {
    private static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();

    public static synchronized SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        if (CHANNELS.containsKey(name)) throw new IllegalArgumentException("Network channel " + name + " already registered.");
        String version = networkProtocolVersion.get();
        if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version))
            throw new IllegalStateException("Channel " + name + " does not accept its own version " + version);
        SimpleChannel ch = new SimpleChannel(name, version);
        CHANNELS.put(name, ch);
        return ch;
    }

    /** The channels created so far, in creation order. */
    public static synchronized Map<ResourceLocation, SimpleChannel> getChannels() { return Collections.unmodifiableMap(new LinkedHashMap<>(CHANNELS)); }
}
