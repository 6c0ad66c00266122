/*
 * Declares a single fluid tag, putting the mod's nitrogen fluid into ModTags.Forge.Fluid.NITROGEN.
 * The parent's func_200432_c is not called, so this provider produces no other fluid tags.
 */
package com.ae.shield.generator;

import com.ae.shield.common.fluid.FluidList;
import com.ae.shield.common.tag.ModTags;

import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeFluidTagsProvider;

public class ModFluidTagsProvider extends ForgeFluidTagsProvider {

    public ModFluidTagsProvider(net.minecraft.data.DataGenerator gen, ExistingFileHelper existingFileHelper) {
        super(gen, existingFileHelper);
    }

    @Override
    public void func_200432_c() {
        func_240522_a_(ModTags.Forge.Fluid.NITROGEN).func_240534_a_(FluidList.NITROGEN.get());
    }
}
