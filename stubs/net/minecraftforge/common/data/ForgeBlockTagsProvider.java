// Stand-in for Forge's net.minecraftforge.common.data.ForgeBlockTagsProvider: block tags provider of the forge namespace.
package net.minecraftforge.common.data;

import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.DataGenerator;

public class ForgeBlockTagsProvider extends BlockTagsProvider {
    public ForgeBlockTagsProvider(DataGenerator gen, ExistingFileHelper existingFileHelper) {
        super(gen, "forge", existingFileHelper);
    }

}
