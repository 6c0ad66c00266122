package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the host's net.minecraftforge.fml.network.NetworkEvent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
    /** What a message handler is given: direction, sender (server side), work queue and handled flag. */
    public static class Context {
        private final NetworkDirection direction;
        private final net.minecraft.entity.player.ServerPlayerEntity sender;
        private boolean packetHandled;

        public Context(NetworkDirection direction, net.minecraft.entity.player.ServerPlayerEntity sender) { this.direction = direction; this.sender = sender; }

        public NetworkDirection getDirection() { return direction; }
        /** The player that sent a server-bound packet; null for client-bound ones. */
        public net.minecraft.entity.player.ServerPlayerEntity getSender() { return sender; }
        public void setPacketHandled(boolean handled) { packetHandled = handled; }
        public boolean getPacketHandled() { return packetHandled; }

        /** Runs the task on the host's main thread (the calling thread here), at once. */
        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            CompletableFuture<Void> f = new CompletableFuture<>();
            try { runnable.run(); f.complete(null); } catch (RuntimeException | Error e) { f.completeExceptionally(e); throw e; }
            return f;
        }
    }
}
