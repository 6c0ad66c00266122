// Stand-in for Forge's net.minecraftforge.common.data.ForgeLootTableProvider: the loot table provider mods extend.
package net.minecraftforge.common.data;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.LootTableProvider;

public class ForgeLootTableProvider extends LootTableProvider {
    public ForgeLootTableProvider(DataGenerator gen) { super(gen); }
}
