// Stand-in for Minecraft's net.minecraft.loot.LootEntry: a pool entry, written as JSON with its "type".
package net.minecraft.loot;

import com.google.gson.JsonObject;

public abstract class LootEntry {
    public abstract JsonObject serialize();

    public abstract static class Builder<T extends Builder<T>> {
        public abstract LootEntry build();
    }
}
