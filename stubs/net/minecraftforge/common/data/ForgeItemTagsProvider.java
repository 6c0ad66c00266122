// Stand-in for Forge's net.minecraftforge.common.data.ForgeItemTagsProvider: item tags provider of the forge namespace.
package net.minecraftforge.common.data;

import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.ItemTagsProvider;

public class ForgeItemTagsProvider extends ItemTagsProvider {
    public ForgeItemTagsProvider(DataGenerator gen, BlockTagsProvider blockTagProvider, ExistingFileHelper existingFileHelper) {
        super(gen, blockTagProvider, "forge", existingFileHelper);
    }

}
