/*
 * Builds assembly recipes whose output is the effect storage item carrying a potion effect. The
 * constructor fixes the result item and packs effect, level and duration into one EffectInstance.
 * build adds an effect/ path segment before the base prefix, and the nested Result writes an
 * effect_result object ahead of the shared keys and names its own serializer.
 */
package com.ae.shield.generator.builder.recipes.assembly;

import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.recipe.ModRecipesType;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectAssemblyRecipeBuilder extends AssemblyRecipeBuilder<EffectAssemblyRecipeBuilder> {

    private final EffectInstance effect;
    
    public EffectAssemblyRecipeBuilder(Effect effect, int lvl, int tick) {
        super(ItemList.EFFECT_STORAGE_ITEM.get(), 1);
        // lvl becomes the amplifier and tick the duration, with both boolean flags false; this
        // tick is separate from the processing time set by addTime.
        this.effect = new EffectInstance(effect, tick, lvl, false, false);
    }

    public static EffectAssemblyRecipeBuilder recipe(Effect effect, int lvl, int tick){
        return new EffectAssemblyRecipeBuilder(effect, lvl, tick);
    }
    @Override
    public void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // For example, ae:speed becomes ae:effect/speed here and ae:assembly/effect/speed after
        // the base build.
        id = new ResourceLocation(id.func_110624_b(), "effect/" + id.func_110623_a());
        super.build(consumer, id);
    }

    @Override
    public IFinishedRecipe getResult(ResourceLocation id) {
        // A null group is replaced by "" so the base Result can test it with isEmpty.
        return new EffectAssemblyRecipeBuilder.Result(
            id, effect, result, count, group == null ? "" : group, 
            backing, ingredients, fluid, fluidTag, fluidCount, 
            energy, tick, advancementBuilder
        );
    }
    
    @Override
    public void validate(ResourceLocation id){
        // Base checks run first, so a missing backing is reported before the effect check.
        super.validate(id);
        if (effect == null) 
          throw new IllegalStateException("未定义效果(effect) " + id); 
    }


    public static class Result extends AssemblyRecipeBuilder.Result {
        private final EffectInstance effect;

        public Result(ResourceLocation id, EffectInstance effect , Item result, int count, 
                              String group, Ingredient backing, List<Ingredient> ingredients, 
                              @Nullable Fluid fluid, @Nullable ITag<Fluid> fluidTag, int fluidCount,
                              int energy, int tick, Advancement.Builder advancementBuilder) {
            super(id, result, count, group, backing, ingredients, fluid, fluidTag,
                fluidCount, energy, tick, advancementBuilder);
            
            this.effect = effect;
        }

        @Override
        public void func_218610_a(JsonObject json) {
            // Writes {effect: registry name, lvl: amplifier, tick: duration} and then lets the
            // base add its keys to the same object.
            JsonObject effectJson = new JsonObject(); 
            effectJson.addProperty("effect", 
                  ForgeRegistries.POTIONS.getKey(effect.func_188419_a()).toString()
                  );
            effectJson.addProperty("lvl", effect.func_76458_c());
            effectJson.addProperty("tick", effect.func_76459_b());
            json.add("effect_result", effectJson);
            super.func_218610_a(json);
        }

        @Override
        public IRecipeSerializer<?> func_218609_c() {
            // Selects the effect assembly serializer instead of the base one.
            return ModRecipesType.EFFECT_ASSEMBLY_SERIALIZER.get();
        }
    }
    
}
