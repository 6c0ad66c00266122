/*
 * Work queued through Context runs at once on the calling thread, unlike Forge, which hands it to
 * the main thread.
 */
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Forge's NetworkEvent */
public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
    public static class Context {
        private final NetworkDirection direction;
        private final net.minecraft.entity.player.ServerPlayerEntity sender;
        private boolean packetHandled;

        public Context(NetworkDirection direction, net.minecraft.entity.player.ServerPlayerEntity sender) { this.direction = direction; this.sender = sender; }

        public net.minecraft.entity.player.ServerPlayerEntity getSender() { return sender; }
        public void setPacketHandled(boolean handled) { packetHandled = handled; }

        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            CompletableFuture<Void> f = new CompletableFuture<>();
            try { runnable.run(); f.complete(null); } catch (RuntimeException | Error e) { f.completeExceptionally(e); throw e; }
            return f;
        }
    }
}
