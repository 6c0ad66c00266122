/*
 * Turns off lead, aluminum and tantalum in the config file, loads the host, and checks that a
 * forest biome then gets only the tin, silver and manganese ore features, in that order.
 */
package com.ae.shield.world;

import com.ae.shield.Sides;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** J18: each ore's own switch in the config file removes just that ore. */
class OreSwitchTest {
    @Test
    void switchedOffOresAreNotAdded(@TempDir Path gameDir) throws Exception {
        // The config is written before Host.load so that the load reads these three switches; the
        // ores left unnamed keep their defaults.
        Sides.writeConfig(gameDir, "[general]\nore_lead = false\nore_aluminum = false\nore_tantalum = false\n");
        Host.load(Dist.DEDICATED_SERVER, gameDir);
        assertEquals(Arrays.asList("aeshield:ore_tin", "aeshield:ore_silver", "aeshield:ores_manganese"),
                WorldGenTradesTest.oreIds(WorldGenTradesTest.loadBiome("forest", Biome.Category.FOREST)));
    }
}
