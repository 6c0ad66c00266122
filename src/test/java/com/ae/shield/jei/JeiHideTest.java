/*
 * Checks that turning off both metal processing and ore generation in the config makes the JEI
 * plugin hide exactly the sixteen listed items, in the listed order, while an unrelated item stays
 * visible. JEI is then reloaded with ORE_GENERATE switched back on, to show that the two settings
 * act separately. Finally, a plains biome loading event is posted to confirm that no underground
 * ore features are added while ore generation is off.
 */
package com.ae.shield.jei;

import com.ae.shield.Sides;
import com.ae.shield.common.config.Config;
import com.ae.shield.common.items.ItemList;
import mezz.jei.JeiHost;
import mezz.jei.api.constants.VanillaTypes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

/** J23 with metal processing and ore generation off: plates, dusts, hammer and ores leave JEI's list (and, J18, no biome gets ores). */
class JeiHideTest {
    @Test
    void metalProcessingAndOresOffAreHidden(@TempDir Path gameDir) throws Exception {
        // The config is written before Sides is built and the server starts, so that the startup
        // reads these two settings.
        Sides.writeConfig(gameDir, "[general]\nmetal_processing = false\nore_generate = false\n");
        new Sides(gameDir);
        Host.startServer();
        JeiHost.load();
        // Any plugin error recorded during loading fails the test here, before the item checks
        // run.
        assertEquals(Collections.emptyList(), JeiHost.errors);
        List<Item> hidden = Arrays.asList(ItemList.PLATES_ENDERIUM.get(), ItemList.PLATES_GOLD.get(), ItemList.PLATES_IRON.get(),
                ItemList.PLATES_LEAD.get(), ItemList.DUSTS_ALUMINUM.get(), ItemList.DUSTS_ENDERIUM.get(), ItemList.DUSTS_GOLD.get(),
                ItemList.DUSTS_IRON.get(), ItemList.DUSTS_SILVER.get(), ItemList.HAMMER.get(), ItemList.ORES_ALUMINUM.get(),
                ItemList.ORES_LEAD.get(), ItemList.ORES_MANGANESE.get(), ItemList.ORES_SILVER.get(), ItemList.ORES_TANTALUM.get(),
                ItemList.ORES_TIN.get());
        // Both lists are compared with equals, which checks order and count as well as membership,
        // so a duplicated or reordered removal fails.
        List<Item> removed = new ArrayList<>();
        for (Object o : JeiHost.runtime.ingredientManager.removed.get(VanillaTypes.ITEM)) removed.add(((ItemStack) o).func_77973_b());
        assertEquals(hidden, removed);
        // Recording a removal is not enough: each hidden item must also be absent from the
        // ingredient manager, and the item's name labels a failing case.
        for (Item item : hidden) assertFalse(JeiHost.runtime.ingredientManager.contains(new ItemStack(item)), item.toString());
        // Nano plates are not in the hidden list and must still be listed.
        assertTrue(JeiHost.runtime.ingredientManager.contains(new ItemStack(ItemList.PLATES_NANO.get())));
        // The two switches are independent: with ore generation back on (as the config screen sets it), only the metal items go.
        Config.ORE_GENERATE.set(true);
        // The removed list is read again after this reload, so it reflects the changed setting.
        JeiHost.load();
        removed.clear();
        for (Object o : JeiHost.runtime.ingredientManager.removed.get(VanillaTypes.ITEM)) removed.add(((ItemStack) o).func_77973_b());
        // The first ten entries of hidden are the plates, dusts and hammer, so none of the six
        // ores may be removed now.
        assertEquals(hidden.subList(0, 10), removed);
        // Ore generation is turned off again before the biome event, so the event sees it
        // disabled.
        Config.ORE_GENERATE.set(false);
        BiomeLoadingEvent plains = new BiomeLoadingEvent(new ResourceLocation("minecraft", "plains"), Biome.Category.PLAINS);
        MinecraftForge.EVENT_BUS.post(plains);
        // Features are only looked up in the underground ores stage.
        assertTrue(plains.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).isEmpty());
    }
}
