// Stand-in for Minecraft's net.minecraft.data.ShapelessRecipeBuilder: writes minecraft:crafting_shapeless recipes.
package net.minecraft.data;

import com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class ShapelessRecipeBuilder {
    private final Item result;
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Advancement.Builder advancement = Advancement.Builder.func_200278_a();

    public ShapelessRecipeBuilder(IItemProvider result, int count) { this.result = result.func_199767_j(); this.count = count; }

    public static ShapelessRecipeBuilder func_200488_a(IItemProvider result, int count) { return new ShapelessRecipeBuilder(result, count); }

    public ShapelessRecipeBuilder func_203221_a(ITag<Item> tag) { return func_200492_a(Ingredient.func_199805_a(tag), 1); }

    public ShapelessRecipeBuilder func_200491_b(IItemProvider item, int quantity) { return func_200492_a(Ingredient.func_199804_a(item), quantity); }

    public ShapelessRecipeBuilder func_200492_a(Ingredient ingredient, int quantity) {
        for (int i = 0; i < quantity; i++) ingredients.add(ingredient);
        return this;
    }

    public ShapelessRecipeBuilder func_200483_a(String name, ICriterionInstance criterion) { advancement.func_200275_a(name, criterion); return this; }

    /** Builds under the result item's name. */
    public void func_200482_a(Consumer<IFinishedRecipe> out) { func_200485_a(out, BuiltRecipe.name(result)); }

    public void func_200485_a(Consumer<IFinishedRecipe> out, ResourceLocation id) {
        // Unlike the game's builder, which throws only when no advancement criterion was added,
        // this stub throws on an empty ingredient list and accepts a recipe with no criteria.
        if (ingredients.isEmpty()) throw new IllegalStateException("Shapeless recipe " + id + " has no ingredients");
        final List<Ingredient> ings = new ArrayList<>(ingredients);
        out.accept(new BuiltRecipe(id, "minecraft:crafting_shapeless", advancement, result, json -> {
            JsonArray a = new JsonArray();
            for (Ingredient i : ings) a.add(i.func_200304_c());
            json.add("ingredients", a);
            json.add("result", BuiltRecipe.result(result, count));
        }));
    }
}
