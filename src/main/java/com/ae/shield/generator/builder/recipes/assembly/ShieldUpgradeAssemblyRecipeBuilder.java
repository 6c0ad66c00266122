/*
 * Builds assembly recipes that move a shield from one level to another. The result item is fixed
 * to air with count 1, and the recipe's specific data are the two levels, written as old_lvl and
 * new_lvl at the top level of the JSON before the shared keys. build adds a shield_upgrade/ path
 * segment, and validate is inherited unchanged, so the levels go unchecked.
 */
package com.ae.shield.generator.builder.recipes.assembly;

import com.ae.shield.common.recipe.ModRecipesType;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;

public class ShieldUpgradeAssemblyRecipeBuilder extends AssemblyRecipeBuilder<ShieldUpgradeAssemblyRecipeBuilder> {

    private final int oldLvl;
    private final int newLvl;

    public ShieldUpgradeAssemblyRecipeBuilder(int oldLvl, int newLvl) {
        // The result is the air item, which the base Result still writes under result.
        super(Items.field_190931_a, 1);
        this.oldLvl = oldLvl;
        this.newLvl = newLvl;
    }

    public static  ShieldUpgradeAssemblyRecipeBuilder recipe(int oldLvl, int newLvl){
        return new  ShieldUpgradeAssemblyRecipeBuilder(oldLvl, newLvl);
    }

    @Override
    public void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // For example, ae:tier2 becomes ae:assembly/shield_upgrade/tier2.
        id = new ResourceLocation(id.func_110624_b(), "shield_upgrade/" + id.func_110623_a());
        super.build(consumer, id);
    }

    @Override
    public IFinishedRecipe getResult(ResourceLocation id) {
      
        // The order here, old level then new level, must match the Result constructor's
        // parameters.
        return new ShieldUpgradeAssemblyRecipeBuilder.Result(
            id, oldLvl, newLvl, result, count, group == null ? "" : group, 
            backing, ingredients, fluid, fluidTag, fluidCount, 
            energy, tick, advancementBuilder
        );
    }

    public static class Result extends AssemblyRecipeBuilder.Result {
        private final int oldLvl;
        private final int newLvl;

        public Result(ResourceLocation id, int oldLvl, int newLvl, Item result, int count, 
                              String group, Ingredient backing, List<Ingredient> ingredients, 
                              @Nullable Fluid fluid, @Nullable ITag<Fluid> fluidTag, int fluidCount,
                              int energy, int tick, Advancement.Builder advancementBuilder) {
            super(id, result, count, group, backing, ingredients, fluid, fluidTag, 
                fluidCount, energy, tick, advancementBuilder);

            this.newLvl = newLvl;
            this.oldLvl = oldLvl;
        }

        @Override
        public void func_218610_a(JsonObject json) {
           
            // Written first; the base fields are then appended to the same object.
            json.addProperty("old_lvl", oldLvl);
            json.addProperty("new_lvl", newLvl);
            super.func_218610_a(json);
        }

        @Override
        public IRecipeSerializer<?> func_218609_c() {
            // Selects the shield upgrade serializer instead of the base one.
            return ModRecipesType.SHIELD_UPGRADE_ASSEMBLY_SERIALIZER.get();
        }
    }
}
