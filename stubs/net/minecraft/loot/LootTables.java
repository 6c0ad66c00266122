// Stand-in for Minecraft's net.minecraft.loot.LootTables: ids of built-in loot tables.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootTables {
    /** The fishing treasure table. */
    public static final ResourceLocation field_186389_an = new ResourceLocation("minecraft", "gameplay/fishing/treasure");
}
