/*
 * Declares what every assembly recipe supplies: energy, duration, an optional fluid or fluid tag
 * with an amount, and a match test over a fluid and an item list.
 */
package com.ae.shield.common.recipe.assembly;

import javax.annotation.Nullable;

import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.tags.ITag;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.fluids.FluidStack;

public interface IAssemblyRecipe extends IRecipe<IInventory> {
    ResourceLocation TYPE_ID = new ResourceLocation("aeshield", "assembly");

    @Override
    default IRecipeType<?> func_222127_g(){
        // Looks the type up in the recipe type registry by TYPE_ID; get() throws if nothing is
        // registered under it.
        return Registry.field_218367_H.func_241873_b(TYPE_ID).get();
    }

    default boolean func_194133_a(int width, int height) {
        return false;
    }

    default boolean func_192399_d(){
        // Dynamic recipes are skipped by vanilla recipe book unlocking.
        return true;
    }

    int getEnergy();

    int getTick();

    @Nullable
    ITag<Fluid> getFluidTag();

    @Nullable
    Fluid getFluid();

    int getFluidCount();

    boolean matches(FluidStack fluid, NonNullList<ItemStack> items);
}
