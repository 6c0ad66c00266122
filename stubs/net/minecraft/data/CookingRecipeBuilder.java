// Stand-in for Minecraft's net.minecraft.data.CookingRecipeBuilder: writes minecraft:smelting / minecraft:blasting recipes.
package net.minecraft.data;

import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class CookingRecipeBuilder {
    private final String type;
    private final Item result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final Advancement.Builder advancement = Advancement.Builder.func_200278_a();

    /**
     * Takes the recipe type as a string such as minecraft:smelting, where the game's constructor
     * takes the cooking serializer itself.
     */
    public CookingRecipeBuilder(String type, IItemProvider result, Ingredient ingredient, float experience, int cookingTime) {
        this.type = type;
        this.result = result.func_199767_j();
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /** Furnace recipe. */
    public static CookingRecipeBuilder func_218629_c(Ingredient in, IItemProvider result, float xp, int time) { return new CookingRecipeBuilder("minecraft:smelting", result, in, xp, time); }

    /** Blast furnace recipe. */
    public static CookingRecipeBuilder func_218633_b(Ingredient in, IItemProvider result, float xp, int time) { return new CookingRecipeBuilder("minecraft:blasting", result, in, xp, time); }

    public CookingRecipeBuilder func_218628_a(String name, ICriterionInstance criterion) { advancement.func_200275_a(name, criterion); return this; }

    public void func_218635_a(Consumer<IFinishedRecipe> out, ResourceLocation id) {
        out.accept(new BuiltRecipe(id, type, advancement, result, json -> {
            json.add("ingredient", ingredient.func_200304_c());
            json.addProperty("result", BuiltRecipe.name(result).toString());
            json.addProperty("experience", experience);
            json.addProperty("cookingtime", cookingTime);
        }));
    }
}
