// Stand-in for Minecraft's net.minecraft.data.loot.BlockLootTables: block drop tables under blocks/<name>.
package net.minecraft.data.loot;

import net.minecraft.block.Block;
import net.minecraft.loot.*;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.IItemProvider;

public class BlockLootTables extends KnownLootTables<Block> {
    public BlockLootTables() { super("blocks", true); }

    /** Blocks that must each have a table; by default those given one. */
    protected Iterable<Block> getKnownBlocks() { return tabled; }

    @Override Iterable<Block> known() { return getKnownBlocks(); }

    /** The block drops itself (one item, unless blown up). */
    protected void func_218492_c(Block block) { put(block, dropping(block)); }

    protected static LootTable.Builder dropping(IItemProvider item) {
        return LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a()
                .func_216046_a(ConstantRange.func_215835_a(1))
                .func_216045_a(ItemLootEntry.func_216168_a(item))
                .func_212840_b_(() -> ILootCondition.of("minecraft:survives_explosion", "explosion_radius")));
    }
}
