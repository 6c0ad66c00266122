// Stand-in for Minecraft's net.minecraft.loot.LootTable: a table of pools, written as the game's loot table JSON.
package net.minecraft.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final LootParameterSet parameterSet;
    private final List<LootPool> pools;

    LootTable(LootParameterSet parameterSet, List<LootPool> pools) {
        this.parameterSet = parameterSet;
        this.pools = pools;
    }

    public static Builder func_216119_b() { return new Builder(); }

    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (parameterSet != LootParameterSets.GENERIC) o.addProperty("type", parameterSet.getId().toString());
        if (!pools.isEmpty()) {
            JsonArray a = new JsonArray();
            for (LootPool p : pools) a.add(p.serialize());
            o.add("pools", a);
        }
        return o;
    }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        private LootParameterSet parameterSet = LootParameterSets.GENERIC;

        /** adds a pool */
        public Builder func_216040_a(LootPool.Builder pool) { pools.add(pool.build()); return this; }

        public Builder setParameterSet(LootParameterSet set) { parameterSet = set; return this; }

        public LootTable build() { return new LootTable(parameterSet, new ArrayList<>(pools)); }
    }
}
