/*
 * Builds assembly recipes that produce the SUFFIX_KID item carrying one enchantment at a given
 * level. The enchantment and level are wrapped once in the constructor, and build adds a suffix/
 * path segment before the base prefix. The nested Result nests them under suffix.suffix_out ahead
 * of the shared keys and names its own serializer.
 */
package com.ae.shield.generator.builder.recipes.assembly;

import com.ae.shield.common.enchantment.EnchantmentWrap;
import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.recipe.ModRecipesType;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;

public class SuffixAssemblyRecipeBuilder extends AssemblyRecipeBuilder<SuffixAssemblyRecipeBuilder> {

    private final EnchantmentWrap suffix;
    
    public SuffixAssemblyRecipeBuilder(Enchantment suffix, int lvl) {
        super(ItemList.SUFFIX_KID.get(), 1);
        // Enchantment and level go into one EnchantmentWrap, which Result reads back when
        // serialising.
        this.suffix = EnchantmentWrap.wrap(suffix, lvl);
    }

    public static SuffixAssemblyRecipeBuilder recipe(Enchantment suffix, int lvl){
        return new SuffixAssemblyRecipeBuilder(suffix, lvl);
    }
    @Override
    public void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // For example, ae:sharp becomes ae:assembly/suffix/sharp; SuffixUpgradeAssemblyBuilder ids
        // land in the same suffix/ folder under upgrade/.
        id = new ResourceLocation(id.func_110624_b(), "suffix/" + id.func_110623_a());
        super.build(consumer, id);
    }

    @Override
    public IFinishedRecipe getResult(ResourceLocation id) {
        // A null group is replaced by "" so the base Result can test it with isEmpty.
        return new SuffixAssemblyRecipeBuilder.Result(
            id, suffix, result, count, group == null ? "" : group, 
            backing, ingredients, fluid, fluidTag, fluidCount, 
            energy, tick, advancementBuilder
        );
    }
    
    @Override
    public void validate(ResourceLocation id){
        // Base checks run first, so a missing backing is reported before the suffix check.
        super.validate(id);
        if (suffix == null) 
          throw new IllegalStateException("未定义后缀(suffix) " + id); 
    }


    public static class Result extends AssemblyRecipeBuilder.Result {
        private final EnchantmentWrap suffix;

        public Result(ResourceLocation id, EnchantmentWrap suffix , Item result, int count, 
                              String group, Ingredient backing, List<Ingredient> ingredients, 
                              @Nullable Fluid fluid, @Nullable ITag<Fluid> fluidTag, int fluidCount, 
                              int energy, int tick, Advancement.Builder advancementBuilder) {
            super(id, result, count, group, backing, ingredients, fluid, fluidTag, 
                fluidCount, energy, tick, advancementBuilder);

            this.suffix = suffix;
        }

        @Override
        public void func_218610_a(JsonObject json) {
            // Produces {suffix: {suffix_out: {suffix_name, lvl}}}, with the name taken from the
            // enchantment's registry name.
            JsonObject out = new JsonObject();
            JsonObject suffix = new JsonObject();
            out.addProperty("suffix_name", this.suffix.getEn().getRegistryName().toString());
            out.addProperty("lvl", this.suffix.getLvl());
            suffix.add("suffix_out", out);
            json.add("suffix", suffix);
            super.func_218610_a(json);
        }

        @Override
        public IRecipeSerializer<?> func_218609_c() {
            // Selects the suffix assembly serializer instead of the base one.
            return ModRecipesType.SUFFIX_ASSEMBLY_SERIALIZER.get();
        }
    }
}
