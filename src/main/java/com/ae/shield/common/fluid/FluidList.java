/*
 * Registers the nitrogen source and flowing fluids under the "aeshield" namespace through FLUID,
 * which must be attached to the mod event bus before either RegistryObject can resolve.
 */
package com.ae.shield.common.fluid;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidList {
    public static final DeferredRegister<Fluid> FLUID = DeferredRegister.create(ForgeRegistries.FLUIDS, "aeshield");

    /**
     * The supplier reads NitrogenFluid's static fields only when registration runs, so that class
     * is set up then and not when FluidList loads.
     */
    public static final RegistryObject<FlowingFluid> NITROGEN = FLUID.register("nitrogen", () -> NitrogenFluid.NitrogenFluidSource);
    public static final RegistryObject<FlowingFluid> NITROGEN_FLOWING = FLUID.register("nitrogen_flowing", () -> NitrogenFluid.NitrogenFluidFlowing);

}
