// Stand-in for Minecraft's net.minecraft.loot.LootPool: rolls, entries and conditions of one pool.
package net.minecraft.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.loot.conditions.ILootCondition;

public class LootPool {
    private final IRandomRange rolls;
    private final List<LootEntry> entries;
    private final List<ILootCondition> conditions;

    LootPool(IRandomRange rolls, List<LootEntry> entries, List<ILootCondition> conditions) {
        this.rolls = rolls;
        this.entries = entries;
        this.conditions = conditions;
    }

    public static Builder func_216096_a() { return new Builder(); }

    List<ILootCondition> getConditions() { return conditions; }

    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        o.add("rolls", rolls.serialize());
        JsonArray e = new JsonArray();
        for (LootEntry le : entries) e.add(le.serialize());
        o.add("entries", e);
        if (!conditions.isEmpty()) {
            JsonArray c = new JsonArray();
            for (ILootCondition lc : conditions) c.add(lc.serialize());
            o.add("conditions", c);
        }
        return o;
    }

    /**
     * This builder has no bonus rolls, functions or Forge pool name, all of which the game's pool
     * builder accepts, so serialize never writes them.
     */
    public static class Builder {
        private IRandomRange rolls = ConstantRange.func_215835_a(1);
        private final List<LootEntry> entries = new ArrayList<>();
        private final List<ILootCondition> conditions = new ArrayList<>();

        /** rolls */
        public Builder func_216046_a(IRandomRange range) { rolls = range; return this; }

        /** adds an entry */
        public Builder func_216045_a(LootEntry.Builder<?> entry) { entries.add(entry.build()); return this; }

        /** adds a condition */
        public Builder func_212840_b_(ILootCondition.IBuilder condition) { conditions.add(condition.build()); return this; }

        public LootPool build() {
            if (entries.isEmpty()) throw new IllegalStateException("Loot pool has no entries");
            return new LootPool(rolls, new ArrayList<>(entries), new ArrayList<>(conditions));
        }
    }
}
