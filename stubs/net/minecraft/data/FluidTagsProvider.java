// Stand-in for Minecraft's net.minecraft.data.FluidTagsProvider: fluid tags.
package net.minecraft.data;

import javax.annotation.Nullable;
import net.minecraft.fluid.Fluid;
import net.minecraftforge.common.data.ExistingFileHelper;

public class FluidTagsProvider extends TagsProvider<Fluid> {
    public FluidTagsProvider(DataGenerator generator, String modId, @Nullable ExistingFileHelper helper) { super(generator, "fluids", modId, helper); }

    /**
     * Empty; the game's version adds vanilla fluid tags.
     */
    @Override protected void func_200432_c() {}

    @Override public String func_200397_b() { return "Fluid Tags"; }
}
