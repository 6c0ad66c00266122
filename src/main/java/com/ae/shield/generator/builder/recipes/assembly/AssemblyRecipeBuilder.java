/*
 * Collects the parts of an assembly recipe through chained setters and turns them into a finished
 * recipe for data generation. Each setter stores into protected fields and returns the builder
 * cast to the subclass type T, so calls keep chaining on the concrete builder. build prefixes the
 * id, runs validate, completes the shared advancement builder and then hands the consumer the
 * object returned by the subclass's getResult. The nested Result holds those values and writes the
 * common JSON keys, and subclasses add their own keys before delegating to it.
 */
package com.ae.shield.generator.builder.recipes.assembly;

import com.ae.shield.common.recipe.ModRecipesType;
import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.advancements.IRequirementsStrategy;
import net.minecraft.advancements.criterion.RecipeUnlockedTrigger;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * T is the concrete subclass itself, so the unchecked (T) this casts in the setters return the
 * subclass type and its own methods stay reachable in a chain.
 */
public abstract class AssemblyRecipeBuilder<T extends AssemblyRecipeBuilder<T>> {

    protected final int count;
    protected final Item result;
    /**
     * Each entry is one unit of input, so a quantity of n is stored as n entries, and validate
     * rejects more than 13 entries in total.
     */
    protected final List<Ingredient> ingredients = Lists.newArrayList();
    /**
     * Receives criteria from addCriterion; build later adds the parent, the unlock criterion,
     * rewards and the requirement strategy, and the same instance is passed on to Result.
     */
    protected final Advancement.Builder advancementBuilder = Advancement.Builder.func_200278_a();
    
    protected String group;
    
    /**
     * Required: validate throws while this is still null.
     */
    protected Ingredient backing;
    protected Fluid fluid;
    /**
     * Shared by both addFluid overloads and written only when a fluid or a fluid tag is set.
     */
    protected int fluidCount = 0;
    protected ITag<Fluid> fluidTag;
    /**
     * energy and tick default to 0, which validate accepts; only negative values are rejected.
     */
    protected int energy;
    protected int tick;

    public AssemblyRecipeBuilder(IItemProvider result, int count) {
        this.result = result.func_199767_j();
        this.count = count;
    }

    /**
     * adds an Ingredient
     *
     * @param tagIn          target tag
     * @return this builder
     */
    public T addIngredient(ITag<Item> tagIn) {
        return this.addIngredient(Ingredient.func_199805_a(tagIn));
    }

    public T addIngredient(ITag<Item> tagIn, int quantity) {
        return this.addIngredient(Ingredient.func_199805_a(tagIn), quantity);
    }

    /**
     * adds an Ingredient
     *
     * @param itemIn         target item
     * @return this builder
     */
    public T addIngredient(IItemProvider itemIn) {
        return this.addIngredient(itemIn, 1);
    }

    /**
     * Adds a new item Ingredient per unit, so quantity 0 or a negative quantity adds nothing;
     * quantity 3 adds three entries and uses 3 of the 13 allowed.
     */
    public T addIngredient(IItemProvider itemIn, int quantity) {
        for (int i = 0; i < quantity; ++i) {
            this.addIngredient(Ingredient.func_199804_a(itemIn));
        }

        return (T) this;
    }

    public T addIngredient(Ingredient ingredientIn) {
        return this.addIngredient(ingredientIn, 1);
    }

    /**
     * The same Ingredient instance is added quantity times.
     */
    public T addIngredient(Ingredient ingredientIn, int quantity) {
        for (int i = 0; i < quantity; ++i) {
            this.ingredients.add(ingredientIn);
        }

        return (T) this;
    }

    public T addBacking(ITag<Item> tagIn){ 
      return addBacking(Ingredient.func_199805_a(tagIn));
    }

    public T addBacking(IItemProvider item) {
        return addBacking(Ingredient.func_199804_a(item));
    }

    /**
     * Only one backing is kept; a later call replaces the earlier one, whichever overload made it.
     */
    public T addBacking(Ingredient ingredient) {
        this.backing = ingredient;
        return (T) this;
    }

    public T addEnergy(int energy){
        this.energy = energy;
        return (T) this;
    }

    public T addTime(int tick){
        this.tick = tick;
        return (T) this;
    }

    /**
     * Both a fluid and a fluid tag can be set; serialisation then writes the plain fluid and
     * ignores the tag.
     */
    public T addFluid(Fluid fluid, int count){
      this.fluid = fluid;
      this.fluidCount = count;
      return (T) this;
    }

    /**
     * The tag must be a named tag, because serialisation casts it to ITag.INamedTag to write its
     * name.
     */
    public T addFluid(ITag<Fluid> fluid, int count){
      this.fluidTag = fluid;
      this.fluidCount = count;
      return (T) this;
    }

    public T addCriterion(String name, ICriterionInstance criterionIn) {
        this.advancementBuilder.func_200275_a(name, criterionIn);
        return (T) this;
    }

    public T setGroup(String groupIn) {
        this.group = groupIn;
        return (T) this;
    }

    public void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // The assembly/ segment ends up outermost because subclasses add their own segment first
        // and then call this; for example NormalAssemblyRecipeBuilder with ae:gear ends as
        // ae:assembly/normal/gear.
        id = new ResourceLocation(id.func_110624_b(), "assembly/" + id.func_110623_a());
        // Runs on the final id, so error messages show the prefixed id, and nothing reaches the
        // consumer when it throws.
        validate(id);
        // Sets parent recipes/root, an unlock criterion tied to this recipe id, the recipe itself
        // as reward, and the OR strategy so any one criterion grants the advancement.
        this.advancementBuilder.func_200272_a(new ResourceLocation("recipes/root"))
            .func_200275_a("has_the_recipe", RecipeUnlockedTrigger.func_235675_a_(id))
            .func_200271_a(AdvancementRewards.Builder.func_200280_c(id))
            .func_200270_a(IRequirementsStrategy.field_223215_b_);
        consumer.accept(getResult(id));
    }

    public abstract IFinishedRecipe getResult(ResourceLocation id);

    /**
     * Checks in order and throws IllegalStateException with the id on the first failure: no
     * backing, negative energy, negative tick, then more than 13 ingredients; subclasses call this
     * first and add their own checks.
     */
    public void validate(ResourceLocation id){
        if (backing == null) { 
          throw new IllegalStateException("缺少底料（backing） " + id); 
        }
        else if (energy < 0) {
          throw new IllegalStateException("缺少能量（energy） " + id); 
        }
        else if (tick < 0) {
          throw new IllegalStateException("缺少加工时间（tick） " + id); 
        } else if(ingredients.size() > 13){
          throw new IllegalStateException("材料总数大于13（ingredients） " + id); 
        }
    }

    /**
     * Holds the builder's own ingredient list and advancement builder rather than copies, so both
     * are read as they are when serialised.
     */
    public static class Result implements IFinishedRecipe{
        private final ResourceLocation id;
        private final Item result;
        private final int count;
        private final String group;
        
        private final Ingredient backing;
        private final List<Ingredient> ingredients;
        private final Fluid fluid;
        private final int fluidCount;
        private final ITag<Fluid> fluidTag;
        private final int energy;
        private final int tick;

        private final Advancement.Builder advancementBuilder;
        private final ResourceLocation advancementId;

        public Result(ResourceLocation id, Item result, int count, String group, 
                Ingredient backing, List<Ingredient> ingredients, 
                @Nullable Fluid fluid, @Nullable ITag<Fluid> fluidTag, int fluidCount, 
                int energy, int tick, Advancement.Builder advancementBuilder) {
            this.id = id;
            this.result = result;
            this.count = count;
            this.group = group;

            this.backing = backing;
            this.ingredients = ingredients;
            this.fluid = fluid;
            this.fluidTag = fluidTag;
            this.fluidCount = fluidCount;
            this.energy = energy;
            this.tick = tick;

            
            this.advancementBuilder = advancementBuilder;
            // For example, id ae:assembly/normal/gear gives advancement id
            // ae:recipes/assembly/normal/gear.
            this.advancementId = new ResourceLocation(id.func_110624_b(), "recipes/" + id.func_110623_a());
        }

        @Override
        public void func_218610_a(JsonObject json) {
            // Subclasses pass "" for an unset group, so the key is left out in that case.
            if (!this.group.isEmpty()) {
                json.addProperty("group", this.group);
            }
            
            // The backing is written as a one-element array.
            JsonArray backingJson = new JsonArray();
            backingJson.add(this.backing.func_200304_c());
            json.add("backing", backingJson);

            JsonArray jsonarray = new JsonArray();
            for (Ingredient ingredient : this.ingredients) {
                jsonarray.add(ingredient.func_200304_c());
            }
            json.add("ingredients", jsonarray);

            // A plain fluid wins over a fluid tag; with neither set, hasFluid stays false and the
            // whole fluid_ingredient object, count included, is dropped.
            JsonObject fluidJson = new JsonObject();
            boolean hasFluid = false;
            if (this.fluid != null){ 
              fluidJson.addProperty("fluid", 
                  String.valueOf(ForgeRegistries.FLUIDS.getKey(this.fluid))
                  );
              hasFluid = true; 
            } else if(this.fluidTag != null){
              fluidJson.addProperty("fluid_tag", 
                  ((ITag.INamedTag<Fluid>)this.fluidTag).func_230234_a_().toString()
                  );
              hasFluid = true; 
            }
           
            fluidJson.addProperty("count", this.fluidCount);

            if(hasFluid) json.add("fluid_ingredient", fluidJson);

            JsonObject jsonobject = new JsonObject();
            jsonobject.addProperty("item", String.valueOf( ForgeRegistries.ITEMS.getKey(this.result)));
            // A count of 1 is left out of the JSON.
            if (this.count > 1) {
                jsonobject.addProperty("count", this.count);
            }
            json.add("result", jsonobject);
            // Both are always written, so the defaults appear as 0.
            json.addProperty("processing_time", this.tick);
            json.addProperty("energy_per_tick", this.energy);
            
        }

        @Override
        public ResourceLocation func_200442_b() {
            return this.id;
        }

        @Override
        public IRecipeSerializer<?> func_218609_c() {
            return ModRecipesType.ASSEMBLY_SERIALIZER.get();
        }

        @Nullable
        @Override
        public JsonObject func_200440_c() {
            // Serialises the advancement that build filled in.
            return this.advancementBuilder.func_200273_b();
        }

        @Nullable
        @Override
        public ResourceLocation func_200443_d() {
            return this.advancementId;
        }
    }
}
