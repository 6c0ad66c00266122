/*
 * Messages never leave the process. deliver encodes into a fresh buffer, decodes it and calls the
 * handler at once on the calling thread, whereas Forge's SimpleChannel sends the packet over the
 * network connection.
 */
package net.minecraftforge.fml.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.*;

/** Stand-in for Forge's SimpleChannel: sending encodes, decodes and runs the handler in this process. */
public class SimpleChannel {
    private static final class Message<M> {
        final int index; final BiConsumer<M, PacketBuffer> encoder; final Function<PacketBuffer, M> decoder; final BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;
        Message(int i, BiConsumer<M, PacketBuffer> e, Function<PacketBuffer, M> d, BiConsumer<M, Supplier<NetworkEvent.Context>> c) { index = i; encoder = e; decoder = d; consumer = c; }
    }

    /** Host: the server player client packets come from; by default the one that last opened a GUI. */
    public static volatile Supplier<ServerPlayerEntity> serverPlayerLookup = () -> NetworkHooks.lastOpener;

    private final ResourceLocation name;
    private final String version;
    private final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name, String version) { this.name = name; this.version = version; }
    public ResourceLocation getName() { return name; }
    public synchronized List<Class<?>> getMessageTypes() { return new ArrayList<>(messages.keySet()); }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) { return new MessageBuilder<>(this, type, id); }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
        if (encoder == null || decoder == null || consumer == null) throw new IllegalStateException("Message " + type + " needs an encoder, a decoder and a consumer");
        synchronized (this) {
            for (Message<?> m : messages.values()) if (m.index == index) throw new IllegalArgumentException("Duplicate message index " + index + " on " + name);
            if (messages.putIfAbsent(type, new Message<>(index, encoder, decoder, consumer)) != null) throw new IllegalArgumentException("Duplicate message " + type);
        }
    }

    /** Client to server: the handler gets the server player as sender. */
    public <M> void sendToServer(M message) { deliver(message, NetworkDirection.PLAY_TO_SERVER, serverPlayerLookup.get()); }

    @SuppressWarnings("unchecked")
    public <M> NetworkEvent.Context deliver(M message, NetworkDirection direction, ServerPlayerEntity sender) {
        Message<M> m;
        synchronized (this) { m = (Message<M>) messages.get(message.getClass()); }
        if (m == null) throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + name);
        PacketBuffer buf = new PacketBuffer();
        m.encoder.accept(message, buf);
        M decoded = m.decoder.apply(buf);
        // Only serverbound messages carry a sender. For sendToServer that sender comes from
        // serverPlayerLookup, which by default is the last player to open a GUI, and it may be
        // null.
        NetworkEvent.Context ctx = new NetworkEvent.Context(direction, direction.isServerbound() ? sender : null);
        m.consumer.accept(decoded, () -> ctx);
        return ctx;
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel; private final Class<M> type; private final int id;
        private BiConsumer<M, PacketBuffer> encoder; private Function<PacketBuffer, M> decoder; private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;
        MessageBuilder(SimpleChannel channel, Class<M> type, int id) { this.channel = channel; this.type = type; this.id = id; }
        public MessageBuilder<M> encoder(BiConsumer<M, PacketBuffer> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<PacketBuffer, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumer(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }
        public void add() { channel.registerMessage(id, type, encoder, decoder, consumer); }
    }
}
