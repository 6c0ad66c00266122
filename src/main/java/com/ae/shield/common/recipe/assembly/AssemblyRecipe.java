/*
 * Machine recipe that needs a fluid, energy per tick, a processing time and up to 13 item
 * ingredients, the first being the "backing" slot. The fluid can be an exact fluid, a tag, or,
 * when both are null, any fluid. Matching goes through the FluidStack overload. It checks the
 * fluid, the slot count and the backing slot, then matches all items. It uses vanilla's
 * RecipeItemHelper when every ingredient is simple and Forge's RecipeMatcher otherwise. The
 * Serializer builds recipes from JSON and moves them over the network as result, fluid flag, three
 * ints and ingredients.
 */
package com.ae.shield.common.recipe.assembly;

import com.ae.shield.common.fluid.FluidHelper;
import com.ae.shield.common.recipe.ModRecipesType;
import com.ae.shield.common.tag.TagHelper;
import com.google.common.base.Preconditions;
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
import net.minecraft.item.crafting.RecipeItemHelper;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.util.RecipeMatcher;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * 通用合成设备配方
 */
public class AssemblyRecipe implements IAssemblyRecipe{

    protected final ResourceLocation id;

    protected final ItemStack result;

    protected final Fluid fluid;

    protected final ITag<Fluid> fluidTag;

    protected final int fluidCount;

    protected final int energy;

    protected final int tick;

    protected final NonNullList<Ingredient> itemInputs;

    /**
     * Set when every ingredient is simple, so matches can use the cheaper item-count check in
     * place of RecipeMatcher.
     */
    protected final boolean isSimple;

    public AssemblyRecipe(ResourceLocation id,ItemStack result,Fluid fluid,ITag<Fluid> fluidTag,int fluidCount,int energy,int tick,Ingredient... itemInputs){
        // More than 13 ingredients, backing included, throws IllegalArgumentException.
        Preconditions.checkArgument(itemInputs.length<=13,"最多有13个原料");
        this.id = id;
        this.result = result;
        this.fluid = fluid;
        this.fluidTag = fluidTag;
        this.fluidCount = fluidCount;
        this.energy = energy;
        this.tick = tick;
        // Fixed-size list built from the array, with Ingredient.EMPTY as its default element.
        this.itemInputs = NonNullList.func_193580_a(Ingredient.field_193370_a,itemInputs);
        this.isSimple = this.itemInputs.stream().allMatch(Ingredient::isSimple);
    }

    @Override
    public boolean matches(FluidStack fluid, NonNullList<ItemStack> stacks) {
        // The fluid must be at least fluidCount in amount, and either equal the exact fluid or,
        // with no exact fluid, be in the tag. With no fluid and no tag, any fluid passes. For
        // example, a recipe with count 0 and no fluid accepts an empty tank. The slot count must
        // equal the ingredient count, and slot 0 must match the backing.
        if(fluid.getAmount()>=this.fluidCount&&
                (fluid.getFluid()==this.fluid||(this.fluid==null&&(this.fluidTag==null||this.fluidTag.func_230235_a_(fluid.getFluid()))))&&
                stacks.size()==itemInputs.size()&&itemInputs.get(0).test(stacks.get(0))){
            RecipeItemHelper helper = new RecipeItemHelper();
            ArrayList<ItemStack> inputs = new ArrayList<>();
            int i = 0;
            for(int j=0;j<stacks.size();j++){
                ItemStack stack = stacks.get(i);
                if(!stack.func_190926_b()){
                    i++;
                    if(this.isSimple){
                        // Each slot is counted as one item, whatever its stack size.
                        helper.func_221264_a(stack, 1);
                    }else {
                        inputs.add(stack);
                    }
                }
            }
            // Since the slot count already equals the ingredient count, i reaching that size means
            // every slot holds an item. RecipeMatcher returns null when no one-to-one pairing of
            // stacks and ingredients exists.
            return i==itemInputs.size()&&(this.isSimple?
                    helper.func_194116_a(this, null):
                    RecipeMatcher.findMatches(inputs, itemInputs)!=null);
        }
        return false;
    }

    @Override
    public int getEnergy() {
        return this.energy;
    }

    @Override
    public int getTick() {
        return this.tick;
    }

    @Override
    public Fluid getFluid() {
        return this.fluid;
    }

    @Override
    public ITag<Fluid> getFluidTag() {
        return this.fluidTag;
    }

    @Override
    public int getFluidCount() {
        return this.fluidCount;
    }

    /**
     * Always false, so vanilla lookups by inventory never pick this recipe.
     */
    @Override
    public boolean func_77569_a(@Nonnull IInventory inv, @Nonnull World worldIn) {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack func_77572_b(@Nonnull IInventory inv) {
        // Returns a copy, so the caller can change it without touching the stored result.
        return this.result.func_77946_l();
    }

    @Nonnull
    @Override
    public ItemStack func_77571_b() {
        // Returns the stored stack itself, not a copy.
        return this.result;
    }

    @Nonnull
    @Override
    public ResourceLocation func_199560_c() {
        return this.id;
    }

    @Nonnull
    @Override
    public NonNullList<Ingredient> func_192400_c(){
        return this.itemInputs;
    }

    @Nonnull
    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return ModRecipesType.ASSEMBLY_SERIALIZER.get();
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<AssemblyRecipe>{

        /**
         * Reads the JSON form. "result", "energy_per_tick", "processing_time", "ingredients" and
         * "backing" are required, and "backing" is read as an array. "fluid_ingredient" is
         * optional; without it the fluid and tag stay null and the count stays 0.
         */
        @Nonnull
        @Override
        public AssemblyRecipe func_199425_a_(@Nonnull ResourceLocation id, @Nonnull JsonObject json) {
            //产物
            ItemStack result = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result"));
            //流体
            Fluid fluid = null;
            ITag<Fluid> fluidTag = null;
            int fluidCount = 0;
            if(JSONUtils.func_151204_g(json, "fluid_ingredient")) {
                JsonObject fluidJson = JSONUtils.func_152754_s(json, "fluid_ingredient");
                // Tries an exact fluid first and falls back to a tag only when none is found.
                fluid = FluidHelper.deserializeFluid(fluidJson);
                if(fluid==null){
                    fluidTag = TagHelper.deserializeFluidTag(fluidJson);
                }
                // "count" is required whenever "fluid_ingredient" is present.
                fluidCount = JSONUtils.func_151203_m(fluidJson,"count");
            }
            //进度
            int energy = JSONUtils.func_151203_m(json,"energy_per_tick");
            int tick = JSONUtils.func_151203_m(json,"processing_time");
            //原料
            JsonArray ingredients = JSONUtils.func_151214_t(json,"ingredients");
            Ingredient base = Ingredient.func_199802_a(JSONUtils.func_151214_t(json,"backing"));
            List<Ingredient> inputs = new ArrayList<>();
            // The backing goes first so it lands in slot 0, which matches checks on its own. For
            // example, 12 "ingredients" plus the backing makes 13 and passes; 13 plus the backing
            // makes 14 and throws.
            inputs.add(base);
            for(JsonElement e:ingredients){
                inputs.add(Ingredient.func_199802_a(e));
            }
            return new AssemblyRecipe(id,result,fluid,fluidTag,fluidCount,energy,tick,inputs.toArray(new Ingredient[0]));
        }

        @Nullable
        @Override
        public AssemblyRecipe func_199426_a_(@Nonnull ResourceLocation id, @Nonnull PacketBuffer buffer) {
            ItemStack result = buffer.func_150791_c();
            Fluid fluid = null;
            ITag<Fluid> fluidTag = null;
            int fluidFlag = buffer.readInt();
            // Flag 1 means an exact fluid, flag 2 means a tag name, and 0 means neither.
            if(fluidFlag==1) {
                FluidStack fluidStack = buffer.readFluidStack();
                fluid = fluidStack.getFluid();
            }else if(fluidFlag==2){
                fluidTag = FluidTags.createOptional(buffer.func_192575_l());
            }
            // The array holds fluidCount, energy and tick in that order, read with a maximum
            // length of 3.
            int[] ints = buffer.func_189424_c(3);
            Ingredient[] inputs = new Ingredient[buffer.func_150792_a()];
            for(int i=0;i<inputs.length;i++){
                inputs[i]=Ingredient.func_199566_b(buffer);
            }
            return new AssemblyRecipe(id,result,fluid,fluidTag,ints[0],ints[1],ints[2],inputs);
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, AssemblyRecipe recipe) {
            buffer.func_150788_a(recipe.result);
            if(recipe.fluid!=null) {
                buffer.writeInt(1);
                // Only the fluid's identity matters here. The amount written is 1, because the
                // recipe's amount travels in the int array.
                buffer.writeFluidStack(new FluidStack(recipe.fluid, 1));
            } else if (recipe.fluidTag != null) {
                buffer.writeInt(2);
                // The tag is sent by its name, so the tag must be a named tag.
                buffer.func_192572_a(((ITag.INamedTag<Fluid>)recipe.fluidTag).func_230234_a_());
            } else {
                buffer.writeInt(0);
            }
            buffer.func_186875_a(new int[]{recipe.fluidCount,recipe.energy,recipe.tick});
            // The count is written first so that the reader can size its ingredient array.
            buffer.func_150787_b(recipe.itemInputs.size());
            for(Ingredient input:recipe.func_192400_c()){
                input.func_199564_a(buffer);
            }
        }
    }

    /**
     * Type marker for this recipe; toString gives "assembly".
     */
    public static class AssemblyRecipeType implements IRecipeType<AssemblyRecipe> {

        @Override
        public String toString() {
            return "assembly";
        }
    }
}
