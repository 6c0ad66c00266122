/*
 * Builds an assembly recipe that produces a suffix item holding one configured suffix at a set
 * level, with its type and serializer. The JSON reader takes the suffix, an optional fluid or
 * fluid tag with amount, energy per tick, processing time and the item inputs with backing first.
 * The network writer and reader share a fixed order that starts with the suffix's registry name
 * and level.
 */
package com.ae.shield.common.recipe.assembly;

import com.ae.shield.common.enchantment.EnchantmentWrap;
import com.ae.shield.common.enchantment.shieldSuffix.SuffixBase;
import com.ae.shield.common.enchantment.shieldSuffix.SuffixFactory;
import com.ae.shield.common.fluid.FluidHelper;
import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.items.shieldFittings.SuffixItem;
import com.ae.shield.common.recipe.ModRecipesType;
import com.ae.shield.common.tag.TagHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SuffixAssemblyRecipe extends AssemblyRecipe {
    /**
     * Single suffix with its level, written into each output.
     */
    private final EnchantmentWrap suffix;

    public SuffixAssemblyRecipe(ResourceLocation id, EnchantmentWrap suffix, Fluid fluid, ITag<Fluid> fluidTag, int fluidCount, int energy, int tick, Ingredient... itemInputs) {
        // The parent gets a suffix item with nothing written into it; the output getter below adds
        // the suffix.
        super(id, new ItemStack(ItemList.SUFFIX_KID.get()), fluid, fluidTag, fluidCount, energy, tick, itemInputs);
        this.suffix = suffix;
    }

    @Nonnull
    @Override
    public ItemStack func_77571_b() {
        // Each call builds a new stack and writes a one-element suffix list into it, so callers
        // never share a stack.
        ItemStack stack = new ItemStack(ItemList.SUFFIX_KID.get());
        ArrayList<EnchantmentWrap> en = new ArrayList<>();
        en.add(suffix);
        ((SuffixItem)stack.func_77973_b()).writeSuffix(en, stack);
        return stack;
    }

    public static ResourceLocation getTypeId() {
        return new ResourceLocation("aeshield", "suffix_assembly");
    }

    @Nonnull
    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return ModRecipesType.SUFFIX_ASSEMBLY_SERIALIZER.get();
    }

    public static class SuffixAssemblyRecipeType implements IRecipeType<SuffixAssemblyRecipe> {
        @Override
        public String toString() {
            return "suffix_assembly";
        }
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<SuffixAssemblyRecipe> {
        @Nonnull
        public SuffixAssemblyRecipe func_199425_a_(@Nonnull ResourceLocation id, @Nonnull JsonObject json) {
            // The suffix comes from suffix_out nested inside the suffix object, not from the top
            // level.
            EnchantmentWrap suffix = SuffixFactory.deserializeSuffix(JSONUtils.func_152754_s(json, "suffix").getAsJsonObject("suffix_out"));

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
            // backing is a JSON array merged into one ingredient placed at index 0, ahead of the
            // ingredients array.
            Ingredient base = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "backing"));

            List<Ingredient> inputs = new ArrayList<>();
            inputs.add(base);
            for(JsonElement e : ingredients){
                inputs.add(Ingredient.func_199802_a(e));
            }

            return new SuffixAssemblyRecipe(id, suffix, fluid, fluidTag, fluidCount, energy, tick, inputs.toArray(new Ingredient[0]));
        }

        @Nullable
        public SuffixAssemblyRecipe func_199426_a_(@Nonnull ResourceLocation id, @Nonnull PacketBuffer buffer) {
            // Reads the suffix by registry name, then its level as a plain int, in the writer's
            // order.
            SuffixBase suffix = (SuffixBase) ForgeRegistries.ENCHANTMENTS.getValue(buffer.func_192575_l());
            EnchantmentWrap enIn = EnchantmentWrap.wrap(suffix, buffer.readInt());
            int fluidFlag = buffer.readInt();
            Fluid fluid = null;
            ITag<Fluid> fluidTag = null;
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
            // Only three ints here: fluid amount, energy per tick and processing time, for example
            // [250, 40, 80].
            int[] ints = buffer.func_189424_c(3);
            Ingredient[] inputs = new Ingredient[buffer.func_150792_a()];
            for(int i = 0; i < inputs.length; i++){
                inputs[i] = Ingredient.func_199566_b(buffer);
            }
            return new SuffixAssemblyRecipe(id, enIn, fluid, fluidTag, ints[0], ints[1], ints[2], inputs);
        }

        public void func_199427_a_(PacketBuffer buffer, SuffixAssemblyRecipe recipe) {
            Enchantment suffix = recipe.suffix.getEn();
            buffer.func_192572_a(suffix.getRegistryName());
            // The level goes as a fixed four-byte int right after the name, before the fluid flag.
            buffer.writeInt(recipe.suffix.getLvl());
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
            buffer.func_186875_a(new int[]{recipe.fluidCount, recipe.energy, recipe.tick});
            // The count goes first so the reader can size its array before reading each
            // ingredient.
            buffer.func_150787_b(recipe.itemInputs.size());
            for(Ingredient input : recipe.func_192400_c()){
                input.func_199564_a(buffer);
            }
        }
    }
}
