/*
 * Loads the mod once on a dedicated-server host over an empty temporary game directory. It then
 * posts Forge's biome-loading and trade events on the event bus and checks what the mod's
 * listeners put into them. Biomes are read back as an ordered list of feature ids, and each ore's
 * settings are checked field by field against a table. Trades are built by calling each trade's
 * factory with a null entity, and the rare one with a Random pinned to its lowest and then its
 * highest nextInt result.
 */
package com.ae.shield.world;

import com.ae.shield.common.block.BlockList;
import com.ae.shield.common.items.ItemList;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades.ITrade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.*;

/** J18 ore generation per biome (default config) and J19 trades. */
class WorldGenTradesTest {
    @TempDir static Path gameDir;

    @BeforeAll static void load() { Host.load(Dist.DEDICATED_SERVER, gameDir); }

    /** The host's biome load: the features the listeners put into a fresh builder, by stage. */
    static BiomeGenerationSettingsBuilder loadBiome(String name, Biome.Category category) {
        BiomeLoadingEvent e = new BiomeLoadingEvent(new ResourceLocation("minecraft", name), category);
        // post runs the listeners synchronously, so the builder already holds their features when
        // getGeneration returns it.
        MinecraftForge.EVENT_BUS.post(e);
        return e.getGeneration();
    }

    /**
     * Names each feature by its key in WorldGenRegistries.field_243653_e, walking the stages in
     * enum order and the features in insertion order. A feature outside UNDERGROUND_ORES gets its
     * stage prefixed, so an ore placed in the wrong stage fails the list comparison even when its
     * id is right.
     */
    static List<String> oreIds(BiomeGenerationSettingsBuilder gen) {
        List<String> ids = new ArrayList<>();
        for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
            for (Supplier<ConfiguredFeature<?, ?>> f : gen.getFeatures(stage))
                ids.add((stage == GenerationStage.Decoration.UNDERGROUND_ORES ? "" : stage + " ") + WorldGenRegistries.field_243653_e.func_177774_c(f.get()));
        return ids;
    }

    @Test
    void plainsGetsTheSixOresInOrderAndEndAndNetherNone() {
        BiomeGenerationSettingsBuilder gen = loadBiome("plains", Biome.Category.PLAINS);
        assertEquals(Arrays.asList("aeshield:ore_tin", "aeshield:ore_lead", "aeshield:ore_silver", "aeshield:ores_aluminum",
                "aeshield:ores_manganese", "aeshield:ores_tantalum"), oreIds(gen));
        // block, vein size, height band and tries per chunk of each, in the order above
        Object[][] expect = { {BlockList.ORES_TIN, 9, 20, 60, 4}, {BlockList.ORES_LEAD, 8, 0, 40, 2}, {BlockList.ORES_SILVER, 8, 0, 40, 2},
                {BlockList.ORES_ALUMINUM, 8, 40, 85, 4}, {BlockList.ORES_MANGANESE, 9, 20, 40, 2}, {BlockList.ORES_TANTALUM, 9, 20, 35, 2} };
        // Row i of expect is matched to the i-th ore feature, which relies on the id order
        // asserted just above.
        List<Supplier<ConfiguredFeature<?, ?>>> ores = gen.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES);
        for (int i = 0; i < expect.length; i++) {
            ConfiguredFeature<?, ?> f = ores.get(i).get();
            OreFeatureConfig c = (OreFeatureConfig) f.getConfig();
            // Only the first placement is read and cast, so a feature with no placement or with
            // another config type fails with an exception rather than an assertion message.
            TopSolidRangeConfig r = (TopSolidRangeConfig) f.getPlacements().get(0).getConfig();
            String at = "ore " + i;
            assertSame(((net.minecraftforge.fml.RegistryObject<?>) expect[i][0]).get(), c.state.func_177230_c(), at);
            assertEquals(expect[i][1], c.size, at);
            // Both offsets take the third column. Tin's row expects bottomOffset 20, topOffset 20,
            // maximum 60, count 4 and a square placement.
            assertEquals(Arrays.asList(expect[i][2], expect[i][2], expect[i][3], expect[i][4], true),
                    Arrays.asList(r.bottomOffset, r.topOffset, r.maximum, f.getCount(), f.isSquare()), at);
        }
        // End and Nether biomes must get nothing in any stage, because oreIds walks all of them.
        assertEquals(Collections.emptyList(), oreIds(loadBiome("the_end", Biome.Category.THEEND)));
        assertEquals(Collections.emptyList(), oreIds(loadBiome("nether_wastes", Biome.Category.NETHER)));
    }

    /** A Random whose nextInt(bound) is always its lowest or highest value. */
    static Random edge(boolean high) {
        // Only nextInt(int) is pinned; every other Random method keeps its normal random output.
        // For bound 14 the high edge gives 13 and the low edge gives 0.
        return new Random() { @Override public int nextInt(int bound) { return high ? bound - 1 : 0; } };
    }

    /**
     * Checks both cost stacks and the result by item and count, then three offer numbers against
     * uses, xp and 0.2F. They are compared as one list, so a failure shows every field together.
     */
    static void assertOffer(MerchantOffer o, ItemStack first, ItemStack second, ItemStack result, int uses, int xp) {
        assertEquals(Arrays.asList(first.func_77973_b(), first.func_190916_E(), second.func_77973_b(), second.func_190916_E(),
                        result.func_77973_b(), result.func_190916_E(), uses, xp, 0.2F),
                Arrays.asList(o.func_222218_a().func_77973_b(), o.func_222218_a().func_190916_E(), o.func_222202_c().func_77973_b(),
                        o.func_222202_c().func_190916_E(), o.func_222200_d().func_77973_b(), o.func_222200_d().func_190916_E(),
                        o.func_222214_i(), o.func_222210_n(), o.func_222211_m()));
    }

    @Test
    void tradesGiveTheLevelFourOfferAndTheRareWandererOffer() {
        VillagerTradesEvent v = new VillagerTradesEvent(VillagerProfession.field_221160_j);
        MinecraftForge.EVENT_BUS.post(v);
        // Level 4 must hold exactly one trade and levels 1, 2, 3 and 5 none. get(level) needs a
        // list in the map for each of the five levels.
        for (int level = 1; level <= 5; level++) assertEquals(level == 4 ? 1 : 0, v.getTrades().get(level).size(), "level " + level);
        // The Random here is unseeded, so the fixed expected counts hold only if this offer does
        // not depend on the draw.
        assertOffer(v.getTrades().get(4).get(0).func_221182_a(null, new Random()), new ItemStack(Items.field_151073_bk, 10),
                new ItemStack(Items.field_151099_bA), new ItemStack(ItemList.ROOKIE_MAGIC_SPELL.get()), 1, 5);

        VillagerTradesEvent other = new VillagerTradesEvent(VillagerProfession.field_221151_a);
        MinecraftForge.EVENT_BUS.post(other);
        for (List<ITrade> l : other.getTrades().values()) assertTrue(l.isEmpty());

        WandererTradesEvent w = new WandererTradesEvent();
        MinecraftForge.EVENT_BUS.post(w);
        assertTrue(w.getGenericTrades().isEmpty());
        assertEquals(1, w.getRareTrades().size());
        ITrade rare = w.getRareTrades().get(0);
        // The lowest draw must give a count of 50 and the highest a count of 63, which pins both
        // ends of the rare offer's count range.
        for (int count : new int[]{50, 63})
            assertOffer(rare.func_221182_a(null, edge(count == 63)), new ItemStack(Items.field_151166_bC, count),
                    new ItemStack(Items.field_190929_cY), new ItemStack(ItemList.TRANSFORMED_TOTEM.get()), 1, 150);
    }
}
