/*
 * Loads the mod once on the client into a shared temporary game directory before any test runs. It
 * then checks that each registry holds the mod's entries under the "aeshield" namespace, that
 * client bindings exist, what the creative tab holds, and that the absent config file was written.
 * No test writes to the directory, so the missing-config test depends on that single load having
 * run with no file present.
 */
package com.ae.shield;

import com.ae.shield.common.block.BlockList;
import com.ae.shield.common.config.Config;
import com.ae.shield.common.gui.container.ContainerList;
import com.ae.shield.common.items.ItemIntegratedShield;
import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.net.ModNetwork;
import com.ae.shield.common.net.toSever.ScreenButtonPressed;
import com.ae.shield.common.world.gen.feature.OreFeature;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

/** J1: the host loads the mod on the client; J2: a missing config file is written with the defaults. */
class LoadModTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void load() {
        Host.load(Dist.CLIENT, gameDir);
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation("aeshield", path);
    }

    @Test
    void registersEveryDeferredEntryUnderTheModId() {
        assertSame(ItemList.SHIELD.get(), ForgeRegistries.ITEMS.getValue(id("shield")));
        assertSame(BlockList.ASSEMBLY_BLOCK.get(), ForgeRegistries.BLOCKS.getValue(id("assembly_block")));
        assertTrue(ForgeRegistries.ENCHANTMENTS.containsKey(id("level_up")));
        assertTrue(ForgeRegistries.RECIPE_SERIALIZERS.containsKey(id("assembly")));
        assertTrue(ForgeRegistries.FLUIDS.containsKey(id("nitrogen")));
        assertTrue(ForgeRegistries.TILE_ENTITIES.containsKey(id("assembly_tile")));
        assertTrue(ForgeRegistries.POTIONS.containsKey(id("fly")));
        // Each of the five names must resolve in Registry.field_218367_H; the name is passed as
        // the failure message to show which one is absent.
        for (String type : Arrays.asList("assembly", "suffix_assembly", "effect_assembly", "suffix_upgrade_assembly", "shield_upgrade_assembly")) {
            assertNotNull(Registry.field_218367_H.func_82594_a(id(type)), type);
        }
        assertTrue(CraftingHelper.getConditionSerializers().containsKey(id("config_metal_processing")));
        assertTrue(ModNetwork.CHANNEL.getMessageTypes().contains(ScreenButtonPressed.class));
        assertSame(OreFeature.ORES_TIN, WorldGenRegistries.field_243653_e.func_82594_a(id("ore_tin")));
        // Exactly six keys of WorldGenRegistries.field_243653_e lie in the "aeshield" namespace,
        // ore_tin among them.
        assertEquals(6, WorldGenRegistries.field_243653_e.func_148742_b().stream().filter(k -> k.func_110624_b().equals("aeshield")).count());
    }

    @Test
    void bindsTheClientSide() {
        // Checked over every registered container type rather than a fixed list, so a new
        // container without a screen factory fails here.
        ContainerList.CONTAINERS.getEntries().forEach(type -> assertNotNull(ScreenManager.getFactory(type.get()), type.getId().toString()));
        assertNotNull(RenderTypeLookup.getRenderLayer(BlockList.ASSEMBLY_BLOCK.get()));
        assertFalse(ItemList.COLOR.isEmpty());
        // The list is checked non-empty first, so this loop cannot pass by running over nothing.
        ItemList.COLOR.forEach(item -> assertNotNull(Minecraft.func_71410_x().getItemColors().getHandler(item.get())));
        assertNotNull(ItemModelsProperties.func_239417_a_(ItemList.SHIELD.get(), id("working")));
        assertNotNull(ItemModelsProperties.func_239417_a_(ItemList.RENDER_ITEM.get(), id("count")));
    }

    @Test
    void creativeTabHoldsTheShieldEmptyAndFull() {
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        AEShieldMod.AE_SHIELD.func_78018_a(items);
        // Only shield stacks are kept, in tab order, and each one's stored energy is read through
        // getEnergyCap.
        int[] energies = items.stream().filter(s -> s.func_77973_b() == ItemList.SHIELD.get())
                .mapToInt(s -> ((ItemIntegratedShield) s.func_77973_b()).getEnergyCap(s).getEnergyStored()).toArray();
        // The tab must hold the shield twice, empty first and then full at 100000; TooltipTest and
        // VisualsTest rely on this order when they take the second stack.
        assertArrayEquals(new int[]{0, 100000}, energies);
        assertTrue(items.size() > 100);
    }

    @Test
    void missingConfigIsWrittenWithDefaults() throws Exception {
        // Same path that Sides.writeConfig writes in ConfigTest; here nothing wrote it, so the
        // file seen is the one produced during load.
        Path file = gameDir.resolve("config/aeshield-common.toml");
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        assertTrue(text.contains("[general]"));
        assertTrue(text.contains("ore_tin = true"));
        assertTrue(Config.ORE_TIN.get());
    }
}
