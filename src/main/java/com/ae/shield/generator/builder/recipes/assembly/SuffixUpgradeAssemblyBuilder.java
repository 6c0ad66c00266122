/*
 * Builds assembly recipes that turn one enchantment level into another on the SUFFIX_KID item. The
 * target enchantment and level are set in the constructor, which also presets the backing to
 * SUFFIX_KID. The source must be supplied through addOldSuffix before build, or validate throws.
 * The Result writes both under suffix, as suffix_in and suffix_out, ahead of the shared keys.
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

public class SuffixUpgradeAssemblyBuilder extends AssemblyRecipeBuilder<SuffixUpgradeAssemblyBuilder> {

    /**
     * Not final because addOldSuffix sets it after construction; it stays null until then.
     */
    private EnchantmentWrap enIn;
    private final EnchantmentWrap enOut;
    
    public SuffixUpgradeAssemblyBuilder(Enchantment suffix, int lvl) {
        super(ItemList.SUFFIX_KID.get(), 1);
        this.enOut = EnchantmentWrap.wrap(suffix, lvl);
        // Presets the backing so the base check passes; a later addBacking call replaces it.
        this.addBacking(ItemList.SUFFIX_KID.get());
    }

    /**
     * Returns this directly as the concrete type; a second call replaces the earlier source
     * suffix.
     */
    public SuffixUpgradeAssemblyBuilder addOldSuffix(Enchantment suffix, int lvl){
        this.enIn = EnchantmentWrap.wrap(suffix, lvl);
        return this;
    }
    
    public static SuffixUpgradeAssemblyBuilder recipe(Enchantment suffixOut, int lvlOut){
        return new SuffixUpgradeAssemblyBuilder(suffixOut, lvlOut);
    }

    
    @Override
    public void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // For example, ae:sharp2 becomes ae:assembly/suffix/upgrade/sharp2.
        id = new ResourceLocation(id.func_110624_b(), "suffix/upgrade/" + id.func_110623_a());
        super.build(consumer, id);
    }

    @Override
    public IFinishedRecipe getResult(ResourceLocation id) {
        // A null group is replaced by "", and enIn comes before enOut to match the Result
        // constructor.
        return new SuffixUpgradeAssemblyBuilder.Result(
            id, enIn, enOut, result, count, group == null ? "" : group, 
            backing, ingredients, fluid, fluidTag, fluidCount, 
            energy, tick, advancementBuilder
        );
    }
    
    @Override
    public void validate(ResourceLocation id){
        super.validate(id);
        // Throws when either wrap is null, such as when addOldSuffix was never called.
        if 
        (
            !(enIn != null && enOut != null)
        ) 
          throw new IllegalStateException("未定义效果(effect) " + id); 
    }


    public static class Result extends AssemblyRecipeBuilder.Result {
        private final EnchantmentWrap enIn;
        private final EnchantmentWrap enOut;

        public Result(ResourceLocation id, EnchantmentWrap enIn , EnchantmentWrap enOut, Item result, int count, 
                              String group, Ingredient backing, List<Ingredient> ingredients, 
                              @Nullable Fluid fluid, @Nullable ITag<Fluid> fluidTag, int fluidCount, 
                              int energy, int tick, Advancement.Builder advancementBuilder) {
            super(id, result, count, group, backing, ingredients, fluid, fluidTag, 
                fluidCount, energy, tick, advancementBuilder);

            this.enIn = enIn;
            this.enOut = enOut;
        }

        @Override
        public void func_218610_a(JsonObject json) {
            // Produces {suffix: {suffix_in: {suffix_name, lvl}, suffix_out: {suffix_name, lvl}}},
            // with names from each enchantment's registry name.
            JsonObject in = new JsonObject();
            JsonObject out = new JsonObject();
            JsonObject suffix = new JsonObject();
            in.addProperty("suffix_name", this.enIn.getEn().getRegistryName().toString());
            in.addProperty("lvl", this.enIn.getLvl());
            out.addProperty("suffix_name", this.enOut.getEn().getRegistryName().toString());
            out.addProperty("lvl", this.enOut.getLvl());
            suffix.add("suffix_in", in);
            suffix.add("suffix_out", out);
            json.add("suffix", suffix);
            super.func_218610_a(json);
        }

        @Override
        public IRecipeSerializer<?> func_218609_c() {
            // Selects the suffix upgrade serializer instead of the base one.
            return ModRecipesType.SUFFIX_UPGRADE_ASSEMBLY_SERIALIZER.get();
        }
    }
}
