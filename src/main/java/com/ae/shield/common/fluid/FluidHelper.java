/*
 * Looks up the fluid named under a JSON object's "fluid" key in the Forge fluid registry and
 * returns it; null comes back when func_151204_g rejects that key.
 */
package com.ae.shield.common.fluid;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import javax.annotation.Nullable;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidHelper {
    @Nullable
    public static Fluid deserializeFluid(JsonObject object) {
        if (JSONUtils.func_151204_g(object, "fluid")) {
            String f = JSONUtils.func_151200_h(object, "fluid");
            Fluid fluid = ForgeRegistries.FLUIDS.getValue(new ResourceLocation(f));
            // getValue may answer with the registry's default entry rather than null for an
            // unknown name, so containsKey is checked as well before returning.
            if (fluid == null || !ForgeRegistries.FLUIDS.containsKey(new ResourceLocation(f))) throw new JsonSyntaxException("未知的流体 '" + f + "'");
            return fluid;
        }
        return null;
    }
}
