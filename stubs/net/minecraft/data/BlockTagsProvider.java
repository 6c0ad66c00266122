// Stand-in for Minecraft's net.minecraft.data.BlockTagsProvider: block tags.
package net.minecraft.data;

import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Empty; the game's version adds vanilla block tags.
 */
public class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(DataGenerator generator, String modId, @Nullable ExistingFileHelper helper) { super(generator, "blocks", modId, helper); }

    @Override protected void func_200432_c() {}

    @Override public String func_200397_b() { return "Block Tags"; }
}
