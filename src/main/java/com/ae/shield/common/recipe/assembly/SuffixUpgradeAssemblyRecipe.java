/*
 * Defines an assembly recipe that takes a SuffixItem holding one exact suffix and level and yields
 * a new item holding a different suffix. The recipe keeps the input and output suffix pair, and
 * its base class holds the fluid, energy, time and ingredient data. Its Serializer builds recipes
 * from JSON, where the backing ingredient's stack has the input suffix written into it and becomes
 * the first input. The serializer also copies recipes across the network, and its write and read
 * methods must walk the same field order.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SuffixUpgradeAssemblyRecipe extends AssemblyRecipe {
    
    /**
     * Holds exactly two entries: index 0 is the suffix the input must carry and index 1 is the
     * suffix written onto the result; matches, the result builder and the network writer all read
     * by these indices.
     */
    private final EnchantmentWrap[] suffixes;
    
    public SuffixUpgradeAssemblyRecipe(ResourceLocation id,
                                      EnchantmentWrap suffixIn,
                                      EnchantmentWrap suffixOut,
                                      Fluid fluid,
                                      ITag<Fluid> fluidTag,
                                      int fluidCount,
                                      int energy,
                                      int tick,
                                      Ingredient... itemInputs) {
        // The base output is a bare SUFFIX_KID stack, while the result carrying the output suffix
        // is built on demand by the override below.
        super(id,
              new ItemStack(ItemList.SUFFIX_KID.get()),
              fluid,
              fluidTag,
              fluidCount,
              energy,
              tick,
              itemInputs);
        suffixes = new EnchantmentWrap[]{suffixIn, suffixOut};
    }
    
    @Override
    public boolean matches(FluidStack fluid, NonNullList<ItemStack> stacks) {
        ItemStack stack0 = stacks.get(0);
        // Only the first stack is inspected for the suffix, so the first slot must hold a
        // SuffixItem and any other item fails at once.
        if (stack0.func_77973_b() instanceof SuffixItem) {
            SuffixBase suffix = (SuffixBase) suffixes[0].getEn();
            int level = suffixes[0].getLvl();
            ArrayList<EnchantmentWrap> ens = ((SuffixItem) stack0.func_77973_b()).readSuffix(stack0);
            boolean haveEn = false;
            // A null or empty suffix list falls through to false. Both the suffix instance and its
            // level must match exactly, so for a recipe that wants level 1, a stack carrying the
            // same suffix at level 2 does not match.
            if (ens != null && !ens.isEmpty()) {
                for (EnchantmentWrap en : ens) {
                    if (en.getEn() == suffix && en.getLvl() == level) {
                        haveEn = true;
                        break;
                    }
                }
                if (haveEn) {
                    // Once the suffix test passes, every remaining check is left to the base
                    // recipe's matches.
                    return super.matches(fluid, stacks);
                }
            }
        }
        return false;
    }
    
    @Nonnull
    @Override
    public ItemStack func_77571_b() {
        // The output item depends on the output level: a level of 3 or more picks
        // INTENSIFIED_SUFFIX_KID, and levels of 2 or less keep SUFFIX_KID. Each call builds a
        // fresh stack and writes the output suffix into it as its only entry.
        int lvl = suffixes[1].getLvl();
        Item item;
        if (lvl > 2) {
            item = ItemList.INTENSIFIED_SUFFIX_KID.get();
        } else {
            item = ItemList.SUFFIX_KID.get();
        }
        ItemStack stack = new ItemStack(item);
        ArrayList<EnchantmentWrap> en = new ArrayList<>();
        en.add(suffixes[1]);
        ((SuffixItem) stack.func_77973_b()).writeSuffix(en, stack);
        return stack;
    }
    
    public static ResourceLocation getTypeId() {
        return new ResourceLocation("aeshield",
                                    "suffix_upgrade_assembly");
    }
    
    @Nonnull
    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return ModRecipesType.SUFFIX_UPGRADE_ASSEMBLY_SERIALIZER.get();
    }
    
    public static class SuffixUpgradeAssemblyRecipeType implements IRecipeType<SuffixUpgradeAssemblyRecipe> {
        @Override
        public String toString() {
            return "suffix_upgrade_assembly";
        }
    }
    
    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<SuffixUpgradeAssemblyRecipe> {
        public Serializer() {
            
        }
        
        @Nonnull
        @Override
        public SuffixUpgradeAssemblyRecipe func_199425_a_(@Nonnull ResourceLocation id,
                                                          @Nonnull JsonObject json) {
            Fluid fluid = null;
            ITag<Fluid> fluidTag = null;
            int fluidCount = 0;
            
            // The required "suffix" object must contain both "suffix_in" and "suffix_out", and
            // SuffixFactory turns each of them into a suffix and level.
            JsonObject suffix = JSONUtils.func_152754_s(json, "suffix");
            EnchantmentWrap suffixOut = SuffixFactory.deserializeSuffix(JSONUtils.func_152754_s(suffix,
                                                                                                "suffix_out"));
            EnchantmentWrap suffixIn = SuffixFactory.deserializeSuffix(JSONUtils.func_152754_s(suffix,
                                                                                               "suffix_in"));
            
            // "fluid_ingredient" is optional, and without it the fluid and tag stay null and the
            // count stays 0. Inside it a concrete fluid is tried first, and a fluid tag is read
            // only when that yields null; "count" is required once the object is present.
            if (JSONUtils.func_151204_g(json,
                                        "fluid_ingredient")) {
                JsonObject fluidJson = JSONUtils.func_152754_s(json,
                                                               "fluid_ingredient");
                fluid = FluidHelper.deserializeFluid(fluidJson);
                if (fluid == null) {
                    fluidTag = TagHelper.deserializeFluidTag(fluidJson);
                }
                fluidCount = JSONUtils.func_151203_m(fluidJson, "count");
            }
            
            int energy = JSONUtils.func_151203_m(json,
                                                 "energy_per_tick");
            
            int tick = JSONUtils.func_151203_m(json,
                                               "processing_time");
            
            JsonArray ingredients = JSONUtils.func_151214_t(json, "ingredients");
            
            // The first stack matched by "backing" is taken and given the input suffix. It is then
            // wrapped as an ingredient and placed first in the input list, ahead of the
            // "ingredients" entries, so the first input carries the suffix that matches looks for.
            Ingredient backing = Ingredient.func_199802_a(JSONUtils.func_151214_t(json,
                                                                                  "backing"));
            ItemStack stack = backing.func_193365_a()[0];
            
            ArrayList<EnchantmentWrap> ens = new ArrayList<>();
            ens.add(suffixIn);
            ((SuffixItem)stack.func_77973_b()).writeSuffix(ens, stack);
            
            List<Ingredient> inputs = new ArrayList<>();
            inputs.add(Ingredient.func_193369_a(stack));
            for (JsonElement e : ingredients) {
                inputs.add(Ingredient.func_199802_a(e));
            }
            
            return new SuffixUpgradeAssemblyRecipe(id,
                                                   suffixIn,
                                                   suffixOut,
                                                   fluid,
                                                   fluidTag,
                                                   fluidCount,
                                                   energy,
                                                   tick,
                                                   inputs.toArray(new Ingredient[0]));
        }
        
        @Nullable
        @Override
        public SuffixUpgradeAssemblyRecipe func_199426_a_(@Nonnull ResourceLocation id,
                                                          @Nonnull PacketBuffer buffer) {
            // Reads in the exact order the writer below uses: input suffix name and level, output
            // suffix name and level, fluid flag, the three-int array, then the ingredient count
            // and each ingredient.
            SuffixBase suffixIn = (SuffixBase) ForgeRegistries.ENCHANTMENTS.getValue(buffer.func_192575_l());
            EnchantmentWrap enIn = EnchantmentWrap.wrap(suffixIn, buffer.readInt());

            SuffixBase suffixOut = (SuffixBase) ForgeRegistries.ENCHANTMENTS.getValue(buffer.func_192575_l());
            EnchantmentWrap enOut = EnchantmentWrap.wrap(suffixOut, buffer.readInt());
    
            int fluidFlag = buffer.readInt();
            Fluid fluid = null;
            ITag<Fluid> fluidTag = null;
            // Flag 1 carries a fluid stack whose fluid alone is kept, and flag 2 carries a tag
            // name that is rebuilt as an optional fluid tag. Any other value leaves both null.
            switch (fluidFlag) {
                case 1:
                    FluidStack fluidStack = buffer.readFluidStack();
                    fluid = fluidStack.getFluid();
                    break;
                case 2:
                    fluidTag = FluidTags.createOptional(buffer.func_192575_l());
                    break;
                default:
            }
            
            // The array positions are fluid count, energy per tick and processing time, in the
            // constructor's argument order.
            int[] ints = buffer.func_189424_c(3);
            
            Ingredient[] inputs = new Ingredient[buffer.func_150792_a()];
            for (int i = 0; i < inputs.length; i++) {
                inputs[i] = Ingredient.func_199566_b(buffer);
            }
            
            return new SuffixUpgradeAssemblyRecipe(id, enIn, enOut, fluid, fluidTag, ints[0], ints[1], ints[2], inputs);
        }
        
        @Override
        public void func_199427_a_(PacketBuffer buffer,
                                   SuffixUpgradeAssemblyRecipe recipe) {
            Enchantment enIn = recipe.suffixes[0].getEn();
            buffer.func_192572_a(enIn.getRegistryName());
            buffer.writeInt(recipe.suffixes[0].getLvl());
            
            Enchantment enOut = recipe.suffixes[1].getEn();
            buffer.func_192572_a(enOut.getRegistryName());
            buffer.writeInt(recipe.suffixes[1].getLvl());
            
            // A concrete fluid takes precedence over a tag. The fluid stack is sent with amount 1
            // because only its fluid is read back, and the real amount travels in fluidCount. The
            // tag branch casts to a named tag to send its name.
            if (recipe.fluid != null) {
                buffer.writeInt(1);
                buffer.writeFluidStack(new FluidStack(recipe.fluid, 1));
            } else if (recipe.fluidTag != null) {
                buffer.writeInt(2);
                buffer.func_192572_a(((ITag.INamedTag<Fluid>)recipe.fluidTag).func_230234_a_());
            } else {
                buffer.writeInt(0);
            }
            
            // These three values must stay in this order because the reader takes them as ints[0],
            // ints[1] and ints[2].
            buffer.func_186875_a(new int[]{recipe.fluidCount, recipe.energy, recipe.tick});
            
            buffer.func_150787_b(recipe.itemInputs.size());
            for(Ingredient input : recipe.func_192400_c()) {
                input.func_199564_a(buffer);
            }
        }
    }
}
