// Stand-in for Minecraft's net.minecraft.data.ShapedRecipeBuilder: writes minecraft:crafting_shaped recipes.
package net.minecraft.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class ShapedRecipeBuilder {
    private final Item result;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private final Advancement.Builder advancement = Advancement.Builder.func_200278_a();

    public ShapedRecipeBuilder(IItemProvider result, int count) { this.result = result.func_199767_j(); this.count = count; }

    public static ShapedRecipeBuilder func_200468_a(IItemProvider result, int count) { return new ShapedRecipeBuilder(result, count); }

    public ShapedRecipeBuilder func_200469_a(Character symbol, ITag<Item> tag) { return func_200471_a(symbol, Ingredient.func_199805_a(tag)); }

    public ShapedRecipeBuilder func_200462_a(Character symbol, IItemProvider item) { return func_200471_a(symbol, Ingredient.func_199804_a(item)); }

    public ShapedRecipeBuilder func_200471_a(Character symbol, Ingredient ingredient) {
        if (symbol == ' ') throw new IllegalArgumentException("The space symbol stands for an empty slot and cannot be a key");
        if (key.put(symbol, ingredient) != null) throw new IllegalArgumentException("Key symbol '" + symbol + "' given twice");
        return this;
    }

    /** Adds a pattern row; all rows have one width. */
    public ShapedRecipeBuilder func_200472_a(String row) {
        if (!pattern.isEmpty() && row.length() != pattern.get(0).length()) throw new IllegalArgumentException("Pattern rows differ in width: '" + row + "'");
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder func_200465_a(String name, ICriterionInstance criterion) { advancement.func_200275_a(name, criterion); return this; }

    /** Builds under the result item's name. */
    public void func_200464_a(Consumer<IFinishedRecipe> out) { func_200467_a(out, BuiltRecipe.name(result)); }

    public void func_200467_a(Consumer<IFinishedRecipe> out, ResourceLocation id) {
        if (pattern.isEmpty()) throw new IllegalStateException("Shaped recipe " + id + " has no pattern");
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String row : pattern)
            for (char c : row.toCharArray()) {
                if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Shaped recipe " + id + " uses symbol '" + c + "' with no key");
                unused.remove(c);
            }
        // Unlike the game, a pattern of one row with one character passes here; the game's builder
        // rejects it as a recipe that should be shapeless.
        if (!unused.isEmpty()) throw new IllegalStateException("Shaped recipe " + id + " has keys not in its pattern: " + unused);
        final List<String> rows = new ArrayList<>(pattern);
        final Map<Character, Ingredient> keys = new LinkedHashMap<>(key);
        out.accept(new BuiltRecipe(id, "minecraft:crafting_shaped", advancement, result, json -> {
            JsonArray p = new JsonArray();
            for (String r : rows) p.add(r);
            json.add("pattern", p);
            JsonObject k = new JsonObject();
            for (Map.Entry<Character, Ingredient> e : keys.entrySet()) k.add(String.valueOf(e.getKey()), e.getValue().func_200304_c());
            json.add("key", k);
            json.add("result", BuiltRecipe.result(result, count));
        }));
    }
}
