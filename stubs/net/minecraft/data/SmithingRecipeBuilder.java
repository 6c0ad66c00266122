// Stand-in for Minecraft's net.minecraft.data.SmithingRecipeBuilder: writes minecraft:smithing recipes.
package net.minecraft.data;

import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

public class SmithingRecipeBuilder {
    private final Ingredient base, addition;
    private final Item result;
    private final Advancement.Builder advancement = Advancement.Builder.func_200278_a();

    public SmithingRecipeBuilder(Ingredient base, Ingredient addition, Item result) { this.base = base; this.addition = addition; this.result = result; }

    public static SmithingRecipeBuilder func_240502_a_(Ingredient base, Ingredient addition, Item result) { return new SmithingRecipeBuilder(base, addition, result); }

    public SmithingRecipeBuilder func_240503_a_(String name, ICriterionInstance criterion) { advancement.func_200275_a(name, criterion); return this; }

    public void func_240505_a_(Consumer<IFinishedRecipe> out, ResourceLocation id) {
        // No criterion check here, unlike the game's builder, which throws IllegalStateException
        // when none was added.
        out.accept(new BuiltRecipe(id, "minecraft:smithing", advancement, result, json -> {
            json.add("base", base.func_200304_c());
            json.add("addition", addition.func_200304_c());
            json.add("result", BuiltRecipe.result(result, 1));
        }));
    }
}
