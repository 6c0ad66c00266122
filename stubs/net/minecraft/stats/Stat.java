package net.minecraft.stats;

/** Stand-in for the host's net.minecraft.stats.Stat (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Stat<T> {
    public final StatType<T> type;
    public final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override public String toString() { return type + ":" + value; }
}
