/*
 * Builds plain assembly recipes that output a chosen item in a given count, using only the base
 * builder's fields and its Result.
 */
package com.ae.shield.generator.builder.recipes.assembly;

import java.util.function.Consumer;

import net.minecraft.data.IFinishedRecipe;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class NormalAssemblyRecipeBuilder extends AssemblyRecipeBuilder<NormalAssemblyRecipeBuilder> {

    public NormalAssemblyRecipeBuilder(IItemProvider result, int count) {
        super(result, count);
    }

    public static NormalAssemblyRecipeBuilder recipe(IItemProvider resultIn) {
        // Count defaults to 1, which the base Result leaves out of the JSON.
        return new NormalAssemblyRecipeBuilder(resultIn, 1);
    }

    public static NormalAssemblyRecipeBuilder recipe(IItemProvider resultIn, int countIn) {
        return new NormalAssemblyRecipeBuilder(resultIn, countIn);
    }

    @Override
    public void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // For example, ae:gear becomes ae:assembly/normal/gear.
        id = new ResourceLocation(id.func_110624_b(), "normal/" + id.func_110623_a());
        super.build(consumer, id);
    }
    
    @Override
    public IFinishedRecipe getResult(ResourceLocation id) {
        // Uses the base Result, and so the base assembly serializer; a null group becomes "".
        return new Result(id, result, count, group == null ? "" : group, backing, 
                          ingredients, fluid, fluidTag, fluidCount, energy, tick, advancementBuilder);
    }
}
