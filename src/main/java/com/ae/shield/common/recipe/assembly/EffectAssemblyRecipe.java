/*
 * Builds an assembly recipe whose product is an effect storage item holding a set potion effect,
 * with its recipe type and serializer. The JSON reader collects the effect, an optional fluid or
 * fluid tag with an amount, energy per tick, processing time and the item inputs with the backing
 * first, then passes them to the constructor. The network writer and reader must keep one field
 * order so the rebuilt recipe equals the sent one.
 */
package com.ae.shield.common.recipe.assembly;

import com.ae.shield.common.effect.EffectHelper;
import com.ae.shield.common.fluid.FluidHelper;
import com.ae.shield.common.items.EffectStorageItem;
import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.recipe.ModRecipesType;
import com.ae.shield.common.tag.TagHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EffectAssemblyRecipe extends AssemblyRecipe {
    /**
     * Effect written into each output; on the network path it is rebuilt from registry name,
     * duration and amplifier only.
     */
    private final EffectInstance effect;

    public EffectAssemblyRecipe(ResourceLocation id, EffectInstance effect, Fluid fluid, ITag<Fluid> fluidTag, int fluidCount, int energy, int tick, Ingredient... itemInputs) {
        // The parent gets a bare storage stack without the effect, while the output getter below
        // adds it.
        super(id, new ItemStack(ItemList.EFFECT_STORAGE_ITEM.get()), fluid, fluidTag, fluidCount, energy, tick, itemInputs);
        this.effect = effect;
    }

    @Override
    public boolean func_77569_a(@Nonnull IInventory inv, @Nonnull World worldIn) {
        // The inventory-and-world check always reports no match, whatever the contents.
        return false;
    }

    @Nonnull
    @Override
    public ItemStack func_77572_b(@Nonnull IInventory inv) {
        // Returns a copy of a freshly built output, so a caller may change it freely.
        return this.func_77571_b().func_77946_l();
    }

    @Nonnull
    @Override
    public ItemStack func_77571_b() {
        // A new stack is built and the effect written into it on each call, so calls never share a
        // stack.
        ItemStack stack = new ItemStack(ItemList.EFFECT_STORAGE_ITEM.get());
        ((EffectStorageItem)stack.func_77973_b()).writePotion(stack, this.effect);
        return stack;
    }

    public static ResourceLocation getTypeId() {
        return new ResourceLocation("aeshield", "effect_assembly");
    }

    @Nonnull
    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return ModRecipesType.EFFECT_ASSEMBLY_SERIALIZER.get();
    }

    public static class EffectAssemblyRecipeType implements IRecipeType<EffectAssemblyRecipe> {
        @Override
        public String toString() {
            return "effect_assembly";
        }
    }

    public EffectInstance getEffect() {
        return effect;
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<EffectAssemblyRecipe> {
        @Nonnull
        public EffectAssemblyRecipe func_199425_a_(@Nonnull ResourceLocation id, @Nonnull JsonObject json) {
            EffectInstance effect = EffectHelper.deserializeEffect(JSONUtils.func_152754_s(json, "effect_result"));

            Fluid fluid = null;
            ITag<Fluid> fluidTag = null;
            int fluidCount = 0;
            // fluid_ingredient is optional; without it fluid and tag stay null and the amount
            // stays 0.
            if (JSONUtils.func_151204_g(json, "fluid_ingredient")) {
                JsonObject fluidJson = JSONUtils.func_152754_s(json, "fluid_ingredient");
                fluid = FluidHelper.deserializeFluid(fluidJson);
                // A tag is read only when no plain fluid is named, so at most one of the two is
                // set.
                if(fluid == null){
                    fluidTag = TagHelper.deserializeFluidTag(fluidJson);
                }
                fluidCount = JSONUtils.func_151203_m(fluidJson, "count");
            }
            int energy = JSONUtils.func_151203_m(json, "energy_per_tick");
            int tick = JSONUtils.func_151203_m(json, "processing_time");
            JsonArray ingredients = JSONUtils.func_151214_t(json, "ingredients");
            // backing is a JSON array merged into one ingredient; it takes index 0, ahead of the
            // ingredients array.
            Ingredient base = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "backing"));

            List<Ingredient> inputs = new ArrayList<>();
            inputs.add(base);
            for(JsonElement e : ingredients){
                inputs.add(Ingredient.func_199802_a(e));
            }

            return new EffectAssemblyRecipe(id, effect, fluid, fluidTag, fluidCount, energy, tick, inputs.toArray(new Ingredient[0]));
        }

        @Nullable
        public EffectAssemblyRecipe func_199426_a_(ResourceLocation id, PacketBuffer buffer) {
            // Read order mirrors the writer below: effect id, fluid flag with its fluid or tag,
            // five ints, then the ingredient count and ingredients.
            Effect effect = ForgeRegistries.POTIONS.getValue(buffer.func_192575_l());
            if(effect == null){
                throw new RuntimeException("无法从包中读取到有效的效果");
            }
            Fluid fluid = null;
            ITag<Fluid> fluidTag = null;
            int fluidFlag = buffer.readInt();
            // Flag 1 carries a fluid, 2 a fluid tag name; 0 or any other value leaves both null.
            switch (fluidFlag){
                case 1:
                    FluidStack fluidStack = buffer.readFluidStack();
                    fluid = fluidStack.getFluid();
                    break;
                case 2:
                    fluidTag = FluidTags.createOptional(buffer.func_192575_l());
                    break;
            }
            // Layout is fluid amount, energy per tick, time, duration, amplifier; for example
            // [1000, 20, 200, 600, 1] asks 1000 fluid and 20 energy per tick for 200 ticks and
            // gives a 600-tick level-2 effect.
            int[] ints = buffer.func_189424_c(5);
            // The rebuilt effect is always ambient with particles hidden.
            EffectInstance effectInstance = new EffectInstance(effect, ints[3], ints[4], true, false);
            Ingredient[] inputs = new Ingredient[buffer.func_150792_a()];
            for(int i = 0; i < inputs.length; i++){
                inputs[i] = Ingredient.func_199566_b(buffer);
            }
            return new EffectAssemblyRecipe(id, effectInstance, fluid, fluidTag, ints[0], ints[1], ints[2], inputs);
        }

        public void func_199427_a_(PacketBuffer buffer, EffectAssemblyRecipe recipe) {
            buffer.func_192572_a(recipe.effect.func_188419_a().getRegistryName());
            if(recipe.fluid != null){
                buffer.writeInt(1);
                // Amount 1 only names the fluid; the real amount travels in the int array.
                buffer.writeFluidStack(new FluidStack(recipe.fluid, 1));
            }else if(recipe.fluidTag != null){
                buffer.writeInt(2);
                buffer.func_192572_a(((ITag.INamedTag<Fluid>)recipe.fluidTag).func_230234_a_());
            }else {
                buffer.writeInt(0);
            }
            buffer.func_186875_a(new int[]{recipe.fluidCount, recipe.energy, recipe.tick, recipe.getEffect().func_76459_b(),
                    recipe.getEffect().func_76458_c()});
            // The count goes first so the reader can size its array before reading each
            // ingredient.
            buffer.func_150787_b(recipe.itemInputs.size());
            for(Ingredient input : recipe.func_192400_c()){
                input.func_199564_a(buffer);
            }
        }
    }
}
