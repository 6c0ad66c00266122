// Stand-in for Minecraft's net.minecraft.data.RecipeProvider: writes data/<ns>/recipes and the recipes' advancements.
package net.minecraft.data;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class RecipeProvider implements IDataProvider {
    protected final DataGenerator generator;

    public RecipeProvider(DataGenerator generator) { this.generator = generator; }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        Path out = generator.func_200391_b();
        Map<ResourceLocation, IFinishedRecipe> recipes = new LinkedHashMap<>();
        // func_200404_a is empty in this stub, where the game's version builds the vanilla
        // recipes, so only a subclass supplies any.
        func_200404_a(r -> { if (recipes.put(r.func_200442_b(), r) != null) throw new IllegalStateException("Duplicate recipe " + r.func_200442_b()); });
        for (IFinishedRecipe recipe : recipes.values()) {
            ResourceLocation id = recipe.func_200442_b(), advId = recipe.func_200443_d();
            IDataProvider.save(cache, recipe.func_200441_a(), out.resolve("data/" + id.func_110624_b() + "/recipes/" + id.func_110623_a() + ".json"));
            JsonObject adv = recipe.func_200440_c();
            if (adv != null && advId != null) IDataProvider.save(cache, adv, out.resolve("data/" + advId.func_110624_b() + "/advancements/" + advId.func_110623_a() + ".json"));
        }
        // recipes/root, the parent of every recipe advancement: one criterion that is never met
        ICriterionInstance impossible = new ICriterionInstance() {
            public ResourceLocation getTriggerId() { return new ResourceLocation("minecraft", "impossible"); }
            public JsonObject serializeConditions() { return new JsonObject(); }
        };
        IDataProvider.save(cache, Advancement.Builder.func_200278_a().func_200275_a("impossible", impossible).func_200273_b(),
                out.resolve("data/minecraft/advancements/recipes/root.json"));
    }

    /** Registers the recipes; each goes to the consumer. */
    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {}

    /** "Has the item" criterion. */
    protected static InventoryChangeTrigger.Instance func_200403_a(IItemProvider item) { return new InventoryChangeTrigger.Instance(ItemPredicate.ofItem(item)); }

    @Override public String func_200397_b() { return "Recipes"; }
}
