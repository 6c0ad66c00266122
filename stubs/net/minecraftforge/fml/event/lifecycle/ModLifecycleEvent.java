package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;

/** Stand-in for Forge's ModLifecycleEvent: a mod-bus lifecycle event whose queued work the host runs after posting it. */
public class ModLifecycleEvent extends net.minecraftforge.eventbus.api.Event {
    private final List<Runnable> work = new ArrayList<>();
    private final List<CompletableFuture<Void>> futures = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable task) {
        CompletableFuture<Void> f = new CompletableFuture<>();
        work.add(task); futures.add(f);
        return f;
    }

    /** Host: runs the queued work in order (on the calling thread, the host's main thread). */
    public void runEnqueuedWork() {
        for (int i = 0; i < work.size(); i++) {
            Runnable r = work.get(i); CompletableFuture<Void> f = futures.get(i);
            if (f.isDone()) continue;
            try { r.run(); f.complete(null); } catch (RuntimeException | Error e) { f.completeExceptionally(e); throw e; }
        }
    }
}
