// Stand-in for Minecraft's net.minecraft.data.loot.FishingLootTables: the fishing tables (none of the game's own here).
package net.minecraft.data.loot;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;

public class FishingLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> out) {}
}
