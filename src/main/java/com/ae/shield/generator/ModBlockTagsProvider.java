/*
 * Declares block tags for the six ore blocks, adding each ore block to its matching
 * ModTags.Forge.Block tag. DataGenerator passes this provider to the generator, which invokes
 * func_200432_c.
 */
package com.ae.shield.generator;

import com.ae.shield.common.block.BlockList;
import com.ae.shield.common.tag.ModTags;

import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeBlockTagsProvider;

public class ModBlockTagsProvider extends ForgeBlockTagsProvider {

    public ModBlockTagsProvider(net.minecraft.data.DataGenerator gen, ExistingFileHelper existingFileHelper) {
        super(gen, existingFileHelper);
    }

    /**
     * The parent's version is not called, so these six entries are the only tags this provider
     * produces. Each line names one tag and adds one block to it through the chained call.
     */
    @Override
    public void func_200432_c() {
        func_240522_a_(ModTags.Forge.Block.ORES_TIN).func_240534_a_(BlockList.ORES_TIN.get());
        func_240522_a_(ModTags.Forge.Block.ORES_LEAD).func_240534_a_(BlockList.ORES_LEAD.get());
        func_240522_a_(ModTags.Forge.Block.ORES_ALUMINUM).func_240534_a_(BlockList.ORES_ALUMINUM.get());
        func_240522_a_(ModTags.Forge.Block.ORES_SILVER).func_240534_a_(BlockList.ORES_SILVER.get());
        func_240522_a_(ModTags.Forge.Block.ORES_MANGANESE).func_240534_a_(BlockList.ORES_MANGANESE.get());
        func_240522_a_(ModTags.Forge.Block.ORES_TANTALUM).func_240534_a_(BlockList.ORES_TANTALUM.get());
    }
}
