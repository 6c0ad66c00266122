// Stand-in for Minecraft's net.minecraft.data.LootTableProvider: writes data/<ns>/loot_tables/<path>.json.
package net.minecraft.data;

import com.mojang.datafixers.util.Pair;
import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.function.*;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;

public class LootTableProvider implements IDataProvider {
    protected final DataGenerator generator;

    public LootTableProvider(DataGenerator generator) { this.generator = generator; }

    /** The table sources, each with the kind its tables get. */
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
        // Empty here; the game's list holds the vanilla table sources, such as blocks, entities
        // and chests.
        return Collections.emptyList();
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        final Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet> p : getTables()) {
            final LootParameterSet set = p.getSecond();
            p.getFirst().get().accept((id, builder) -> {
                if (tables.put(id, builder.setParameterSet(set).build()) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        // Unlike the game, vanilla tables left ungenerated are not reported as missing built-in
        // tables here.
        List<String> problems = new ArrayList<>();
        for (Map.Entry<ResourceLocation, LootTable> e : tables.entrySet())
            for (String problem : e.getValue().validate()) problems.add("Found validation problem in {" + e.getKey() + "}: " + problem);
        if (!problems.isEmpty()) throw new IllegalStateException("Failed to validate loot tables: " + problems);
        Path out = generator.func_200391_b();
        for (Map.Entry<ResourceLocation, LootTable> e : tables.entrySet()) {
            ResourceLocation id = e.getKey();
            IDataProvider.save(cache, e.getValue().serialize(), out.resolve("data/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json"));
        }
    }

    @Override
    public String func_200397_b() { return "LootTables"; }
}
