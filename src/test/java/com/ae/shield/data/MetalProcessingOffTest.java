/*
 * Writes a config with metal_processing = false into a fresh game directory, loads there and
 * starts a server, then checks that four conditional plate and dust recipes are missing on both
 * server and client while the unconditional hammer stays.
 */
package com.ae.shield.data;

import com.ae.shield.Sides;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** J14: with metal_processing = false in the config file, the server drops the conditional plate and dust recipes. */
class MetalProcessingOffTest {
    @Test
    void conditionalPlateAndDustRecipesAreDropped(@TempDir Path gameDir) throws Exception {
        // Written before Host.load so the loaded game reads this config.
        Sides.writeConfig(gameDir, "[general]\nmetal_processing = false\n");
        Host.load(Dist.CLIENT, gameDir);
        RecipeManager server = Host.startServer();
        for (String id : new String[]{"plates_iron", "plates_gold", "dusts_iron", "dusts_enderium2"}) {
            assertFalse(server.func_215367_a(new ResourceLocation("aeshield", id)).isPresent(), id);
            assertFalse(World.clientRecipes.func_215367_a(new ResourceLocation("aeshield", id)).isPresent(), id);
        }
        assertTrue(server.func_215367_a(new ResourceLocation("aeshield", "hammer")).isPresent());
        // 223 is the default total seen in DataTest; 13 recipes carry the condition, the four
        // checked above among them.
        assertEquals(223 - 13, server.func_199510_b().size());
        // Recipes dropped by a failed condition are not load errors.
        assertTrue(server.getErrors().isEmpty());
    }
}
