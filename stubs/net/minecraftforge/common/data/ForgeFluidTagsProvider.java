// Stand-in for Forge's net.minecraftforge.common.data.ForgeFluidTagsProvider: fluid tags provider of the forge namespace.
package net.minecraftforge.common.data;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.FluidTagsProvider;

public class ForgeFluidTagsProvider extends FluidTagsProvider {
    public ForgeFluidTagsProvider(DataGenerator gen, ExistingFileHelper existingFileHelper) {
        super(gen, "forge", existingFileHelper);
    }

}
