/*
 * Supplies loot tables for the mod's blocks, for two entity types and for one fishing table.
 * getTables pairs a supplier of each table builder with the parameter set it is built for. The
 * parent calls each supplier, feeds the resulting tables to its consumer and writes them out. The
 * block builder derives its blocks from the mod's block register at run time. The entity and
 * fishing builders add fixed tables that drop the transformed totem item.
 */
package com.ae.shield.generator;

import com.ae.shield.common.block.BlockList;
import com.ae.shield.common.items.ItemList;
import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.data.loot.BlockLootTables;
import net.minecraft.data.loot.EntityLootTables;
import net.minecraft.data.loot.FishingLootTables;
import net.minecraft.entity.EntityType;
import net.minecraft.loot.ConstantRange;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTables;
import net.minecraft.loot.conditions.KilledByPlayer;
import net.minecraft.loot.conditions.RandomChance;
import net.minecraft.loot.conditions.RandomChanceWithLooting;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ForgeLootTableProvider;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLootTableProvider extends ForgeLootTableProvider {

    public ModLootTableProvider(net.minecraft.data.DataGenerator gen) {
        super(gen);
    }

    @Override
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
        // Each supplier is a lambda that constructs a new builder, so every call yields a fresh
        // instance rather than a shared one.
        return ImmutableList.of(
                Pair.of(() -> new ModBlockLootTable(), LootParameterSets.field_216267_h),
                Pair.of(() -> new ModEntityLootTable(), LootParameterSets.field_216263_d),
                Pair.of(() -> new ModFishLootTable(), LootParameterSets.field_216262_c)
        );
    }

    private static class ModBlockLootTable extends BlockLootTables {

        /**
         * Fluid blocks and blocks without an item of the same registry name are skipped, as in
         * getKnownBlocks. Every other registered block gets a table from the same call.
         */
        @Override
        protected void addTables() {
            for (RegistryObject<Block> entry : BlockList.BLOCKS.getEntries()) {
                if (entry.get() instanceof FlowingFluidBlock) continue;
                if (!ForgeRegistries.ITEMS.containsKey(entry.get().getRegistryName())) continue;
                this.func_218492_c(entry.get());
            }
        }

        /**
         * The parent compares this list with the blocks that received tables, so the filters here
         * must match those in addTables. A block kept here but skipped there would be reported as
         * missing a table.
         */
        @Override
        protected Iterable<Block> getKnownBlocks() {
            List<Block> blockList = new ArrayList<>();
            for (RegistryObject<Block> registry : BlockList.BLOCKS.getEntries()) {
                if (registry.get() instanceof FlowingFluidBlock) continue;
                // only blocks that have a matching item
                if (!ForgeRegistries.ITEMS.containsKey(registry.get().getRegistryName())) continue;
                blockList.add(registry.get());
            }
            return blockList;
        }
    }

    private static class ModEntityLootTable extends EntityLootTables {

        @Override
        protected void addTables() {
            // The pool rolls once and yields the totem only if a player made the kill and the
            // looting-scaled chance passes. With chance 0.01 and multiplier 0.01, Looting III
            // gives 0.01 + 3 × 0.01 = 0.04.
            this.func_218582_a(EntityType.field_200758_ax, LootTable.func_216119_b()
                    .func_216040_a(LootPool.func_216096_a()
                            .func_216046_a(ConstantRange.func_215835_a(1))
                            .func_216045_a(ItemLootEntry.func_216168_a(ItemList.TRANSFORMED_TOTEM.get()))
                            .func_212840_b_(KilledByPlayer.func_215994_b())
                            .func_212840_b_(RandomChanceWithLooting.func_216003_a(0.01f, 0.01f)))); //1%

            // Same pool with a higher base chance: 0.015 with no Looting, and 0.015 + 2 × 0.01 =
            // 0.035 at Looting II.
            this.func_218582_a(EntityType.field_200806_t, LootTable.func_216119_b()
                    .func_216040_a(LootPool.func_216096_a()
                            .func_216046_a(ConstantRange.func_215835_a(1))
                            .func_216045_a(ItemLootEntry.func_216168_a(ItemList.TRANSFORMED_TOTEM.get()))
                            .func_212840_b_(KilledByPlayer.func_215994_b())
                            .func_212840_b_(RandomChanceWithLooting.func_216003_a(0.015f, 0.01f)))); //1.5%
        }

        /**
         * Names the same two entity types that addTables fills. Keep both methods in step whenever
         * an entity table is added or removed.
         */
        protected Iterable<EntityType<?>> getKnownEntities() {
            ArrayList<EntityType<?>> list = new ArrayList<>();
            list.add(EntityType.field_200758_ax);
            list.add(EntityType.field_200806_t);
            return list;
        }
    }

    private static class ModFishLootTable extends FishingLootTables {

        /**
         * accept is overridden without calling super, so this class emits only this single table.
         * The drop has a plain 0.1% chance and no player-kill condition: fishing has no killer to
         * give a Looting level.
         */
        @Override
        public void accept(BiConsumer<ResourceLocation, LootTable.Builder> table) {
            // With one roll and a 0.001 chance, about one catch in a thousand on average yields
            // the totem.
            table.accept(LootTables.field_186389_an, LootTable.func_216119_b()
                    .func_216040_a(LootPool.func_216096_a()
                            .func_216046_a(ConstantRange.func_215835_a(1))
                            .func_216045_a(ItemLootEntry.func_216168_a(ItemList.TRANSFORMED_TOTEM.get()))
                            .func_212840_b_(RandomChance.func_216004_a(0.001f)))); //0.1%
        }
    }
}
