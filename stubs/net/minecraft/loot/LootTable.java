// Stand-in for Minecraft's net.minecraft.loot.LootTable: a table of pools, written as the game's loot table JSON.
package net.minecraft.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.loot.conditions.ILootCondition;

public class LootTable {
    private final LootParameterSet parameterSet;
    private final List<LootPool> pools;

    LootTable(LootParameterSet parameterSet, List<LootPool> pools) {
        this.parameterSet = parameterSet;
        this.pools = pools;
    }

    public static Builder func_216119_b() { return new Builder(); }

    /** The validation problems: each pool condition's parameter that the table's kind can't give. */
    public List<String> validate() {
        // Only pool conditions are checked here; the game's validation also walks entries,
        // functions and referenced tables.
        List<String> problems = new ArrayList<>();
        for (LootPool p : pools)
            for (ILootCondition c : p.getConditions())
                for (String required : c.getRequiredParameters())
                    if (!parameterSet.getAllowedParameters().contains(required)) problems.add("Parameters [" + required + "] are not provided in this context");
        return problems;
    }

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

    /**
     * The game's table builder also accepts table-wide functions, which this one lacks.
     */
    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        private LootParameterSet parameterSet = LootParameterSets.GENERIC;

        /** adds a pool */
        public Builder func_216040_a(LootPool.Builder pool) { pools.add(pool.build()); return this; }

        public Builder setParameterSet(LootParameterSet set) { parameterSet = set; return this; }

        public LootTable build() { return new LootTable(parameterSet, new ArrayList<>(pools)); }
    }
}
