/*
 * Writes a common config before the host loads the mod, then reads the values back through Config.
 */
package com.ae.shield;

import com.ae.shield.common.config.Config;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** J2: a value set in the common config file is what the mod reads. */
class ConfigTest {
    @Test
    void valueFromTheFileIsRead(@TempDir Path gameDir) throws Exception {
        Sides.writeConfig(gameDir, "[general]\nore_tin = false\nmetal_processing = false\n");
        // The file must exist before Host.load, since the test expects the written values and not
        // the defaults.
        Host.load(Dist.DEDICATED_SERVER, gameDir);
        assertFalse(Config.ORE_TIN.get());
        assertFalse(Config.METAL_PROCESSING.get());
        // ore_lead is absent from the file, so it must still read true.
        assertTrue(Config.ORE_LEAD.get());
    }
}
