/*
 * Builds an assembly recipe that moves a shield's level enchantment from one fixed value to
 * another, with its type and serializer. The output is made once in the constructor from the first
 * ingredient's first stack. Matching checks slot 0 against that ingredient and its level against
 * the old value before deferring to the parent. The JSON reader turns the backing into a concrete
 * shield stack at the old level, and that same ingredient is what travels over the network.
 */
package com.ae.shield.common.recipe.assembly;

import com.ae.shield.common.enchantment.shieldSuffix.SuffixList;
import com.ae.shield.common.fluid.FluidHelper;
import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;
import com.ae.shield.common.recipe.ModRecipesType;
import com.ae.shield.common.tag.TagHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.fluid.Fluid;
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
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ShieldUpgradeAssemblyRecipe extends AssemblyRecipe {
    /**
     * Level the output carries.
     */
    private final int newLevel;
    /**
     * Level the input shield must have; 0 means no level enchantment.
     */
    private final int oldLevel;

    public ShieldUpgradeAssemblyRecipe(ResourceLocation id, int newLevel, int oldLevel, Fluid fluid, ITag<Fluid> fluidTag, int fluidCount, int energy, int tick, Ingredient... itemInputs) {
        // itemInputs[0] must exist and list at least one stack, or this throws; the output derives
        // from that first stack.
        super(id, getResult(itemInputs[0].func_193365_a()[0].func_77946_l(), newLevel), fluid, fluidTag, fluidCount, energy, tick, itemInputs);
        this.newLevel = newLevel;
        this.oldLevel = oldLevel;
    }

    private static ItemStack getResult(ItemStack stack, int lvl){
        // Works on a copy so the caller's stack is left as is.
        ItemStack s = stack.func_77946_l();
        // Clearing the Enchantments list first leaves the level enchantment as the only one added
        // here; for example a stack with two enchantments and lvl 3 comes out with just level 3 of
        // it.
        s.func_196082_o().func_82580_o("Enchantments");
        s.func_77966_a(SuffixList.LEVEL_UP.get(), lvl);
        ((ShieldMakerBase)s.func_77973_b()).reloadProperty(s);
        return  s;
    }

    @Override
    public boolean matches(FluidStack fluid, NonNullList<ItemStack> stacks) {
        ItemStack stack0 = stacks.get(0);
        // Slot 0 must pass the shield ingredient and carry exactly oldLevel; with oldLevel 1, a
        // level-2 shield is rejected before fluid and other items are checked.
        if(itemInputs.get(0).test(stack0)){
            int level = EnchantmentHelper.func_77506_a(SuffixList.LEVEL_UP.get(), stack0);
            if(level == oldLevel){
                return super.matches(fluid, stacks);
            }
        }
        return false;
    }

    public int getNewLevel(){
        return newLevel;
    }

    public int getOldLevel(){
        return oldLevel;
    }

    public static ResourceLocation getTypeId() {
        return new ResourceLocation("aeshield", "shield_upgrade_assembly");
    }

    @Nonnull
    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return ModRecipesType.SHIELD_UPGRADE_ASSEMBLY_SERIALIZER.get();
    }

    public static class ShieldUpgradeAssemblyRecipeType implements IRecipeType<ShieldUpgradeAssemblyRecipe> {
        @Override
        public String toString() {
            return "shield_upgrade_assembly";
        }
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ShieldUpgradeAssemblyRecipe> {
        @Nonnull
        public ShieldUpgradeAssemblyRecipe func_199425_a_(@Nonnull ResourceLocation id, @Nonnull JsonObject json) {
            int oldLvl = JSONUtils.func_151203_m(json, "old_lvl");
            int newLvl = JSONUtils.func_151203_m(json, "new_lvl");

            Fluid fluid = null;
            ITag<Fluid> fluidTag = null;
            int fluidCount = 0;
            if (JSONUtils.func_151204_g(json, "fluid_ingredient")) {
                JsonObject fluidJson = JSONUtils.func_152754_s(json, "fluid_ingredient");
                fluid = FluidHelper.deserializeFluid(fluidJson);
                if(fluid == null){
                    fluidTag = TagHelper.deserializeFluidTag(fluidJson);
                }
                fluidCount = JSONUtils.func_151203_m(fluidJson, "count");
            }
            int energy = JSONUtils.func_151203_m(json, "energy_per_tick");
            int tick = JSONUtils.func_151203_m(json, "processing_time");
            JsonArray ingredients = JSONUtils.func_151214_t(json, "ingredients");
            Ingredient backing = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "backing"));

            ItemStack shield = backing.func_193365_a()[0];
            // At old level 0 the plain backing stack is used, matching a shield never upgraded;
            // otherwise that stack is first set to the old level.
            if(oldLvl != 0){
                shield = getResult(shield, oldLvl);
            }
            // The backing is narrowed to this single stack, so other items it listed are not kept.
            Ingredient shieldIng = Ingredient.func_193369_a(shield);

            List<Ingredient> inputs = new ArrayList<>();
            inputs.add(shieldIng);
            for(JsonElement e : ingredients){
                inputs.add(Ingredient.func_199802_a(e));
            }

            return new ShieldUpgradeAssemblyRecipe(id, newLvl, oldLvl, fluid, fluidTag, fluidCount, energy, tick, inputs.toArray(new Ingredient[0]));
        }

        @Nullable
        public ShieldUpgradeAssemblyRecipe func_199426_a_(@Nonnull ResourceLocation id, @Nonnull PacketBuffer buffer) {
            Fluid fluid = null;
            ITag<Fluid> fluidTag = null;
            // Unlike the other serializers nothing precedes the fluid flag; then come five ints,
            // the ingredient count and the ingredients.
            int fluidFlag = buffer.readInt();
            switch (fluidFlag){
                case 1:
                    FluidStack fluidStack = buffer.readFluidStack();
                    fluid = fluidStack.getFluid();
                    break;
                case 2:
                    fluidTag = FluidTags.createOptional(buffer.func_192575_l());
                    break;
            }
            // Layout is fluid amount, energy, time, new level, old level; for example [500, 10,
            // 100, 2, 1] turns a level-1 shield into level 2.
            int[] ints = buffer.func_189424_c(5);

            Ingredient[] inputs = new Ingredient[buffer.func_150792_a()];
            for(int i = 0; i < inputs.length; i++){
                inputs[i] = Ingredient.func_199566_b(buffer);
            }
            // Going through the constructor derives the output again from the received first
            // ingredient.
            return new ShieldUpgradeAssemblyRecipe(id, ints[3], ints[4], fluid, fluidTag, ints[0], ints[1], ints[2], inputs);
        }

        public void func_199427_a_(@Nonnull PacketBuffer buffer, ShieldUpgradeAssemblyRecipe recipe) {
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
            buffer.func_186875_a(new int[]{recipe.fluidCount, recipe.energy, recipe.tick, recipe.newLevel, recipe.oldLevel});
            buffer.func_150787_b(recipe.itemInputs.size());
            // The first ingredient written is the concrete shield stack, not the raw backing, so
            // the receiver gets the input the sender matches against.
            for(Ingredient input : recipe.func_192400_c()){
                input.func_199564_a(buffer);
            }
        }
    }
}
