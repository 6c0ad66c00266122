// Stand-in helper (no counterpart in the game): a set of block or entity tables, checked against the known keys.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class KnownLootTables<K extends IForgeRegistryEntry<?>> implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    private final Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();
    final List<K> tabled = new ArrayList<>();
    private final String folder;
    private final boolean required;

    KnownLootTables(String folder, boolean required) { this.folder = folder; this.required = required; }

    /** Adds the tables. */
    protected void addTables() {}

    abstract Iterable<K> known();

    /** <ns>:<folder>/<path> of the key's registry name. */
    public ResourceLocation lootTableId(K key) {
        ResourceLocation n = key.getRegistryName();
        if (n == null) throw new IllegalStateException("Loot table for an unregistered " + key);
        return new ResourceLocation(n.func_110624_b(), folder + "/" + n.func_110623_a());
    }

    void put(K key, LootTable.Builder table) { tables.put(lootTableId(key), table); tabled.add(key); }

    /** Hands out the tables of the known keys; a known block without one, or a table of an unknown key, fails. */
    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> out) {
        addTables();
        Set<ResourceLocation> done = new HashSet<>();
        for (K k : known()) {
            ResourceLocation id = lootTableId(k);
            if (!done.add(id)) continue;
            LootTable.Builder t = tables.remove(id);
            if (t != null) out.accept(id, t);
            else if (required) throw new IllegalStateException(k.getRegistryName() + " has no loot table " + id);
        }
        if (!tables.isEmpty()) throw new IllegalStateException("Loot tables made for " + folder + " not in the known list: " + tables.keySet());
    }
}
