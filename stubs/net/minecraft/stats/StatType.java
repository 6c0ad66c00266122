package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

/** Stand-in for the host's net.minecraft.stats.StatType (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> stats = new IdentityHashMap<>();

    public StatType(String name) { this.name = name; }

    /** get: the one stat of this type for the value */
    public synchronized Stat<T> func_199076_b(T value) { return stats.computeIfAbsent(value, v -> new Stat<>(this, v)); }

    @Override public String toString() { return name; }
}
