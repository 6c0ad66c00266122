// Stand-in helper (no counterpart in the game): the finished recipe the vanilla recipe builders hand out.
package net.minecraft.data;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.IRequirementsStrategy;
import net.minecraft.advancements.criterion.RecipeUnlockedTrigger;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

final class BuiltRecipe implements IFinishedRecipe {
    private final ResourceLocation id, type, advancementId;
    private final Advancement.Builder advancement;
    private final Consumer<JsonObject> writer;

    /** Completes the advancement as the game does (parent recipes/root, has_the_recipe, recipe reward, any criterion). */
    BuiltRecipe(ResourceLocation id, String type, Advancement.Builder adv, Item result, Consumer<JsonObject> writer) {
        if (adv.getCriteria().isEmpty()) throw new IllegalStateException("Recipe " + id + " has no criterion to unlock it");
        adv.func_200272_a(new ResourceLocation("recipes/root"))
           .func_200275_a("has_the_recipe", RecipeUnlockedTrigger.func_235675_a_(id))
           .func_200271_a(AdvancementRewards.Builder.func_200280_c(id))
           .func_200270_a(IRequirementsStrategy.field_223215_b_);
        // A result with no creative tab gets the folder misc here, where the game's builders read
        // the tab's path directly and throw.
        ItemGroup tab = result.func_77640_w(); // advancement folder: the result's creative tab ("misc" without one)
        this.id = id;
        this.type = new ResourceLocation(type);
        this.advancement = adv;
        this.advancementId = new ResourceLocation(id.func_110624_b(), "recipes/" + (tab == null ? "misc" : tab.func_200300_c()) + "/" + id.func_110623_a());
        this.writer = writer;
    }

    @Override public void func_218610_a(JsonObject json) { writer.accept(json); }

    /**
     * Takes "type" from the stored name, while the game's default uses the serializer's registry
     * name, so this writes even when no serializer is registered under it.
     */
    @Override public JsonObject func_200441_a() {
        JsonObject o = new JsonObject();
        o.addProperty("type", type.toString());
        func_218610_a(o);
        return o;
    }

    @Override public ResourceLocation func_200442_b() { return id; }
    @Override public IRecipeSerializer<?> func_218609_c() { return ForgeRegistries.RECIPE_SERIALIZERS.getValue(type); }
    @Override public JsonObject func_200440_c() { return advancement.func_200273_b(); }
    @Override public ResourceLocation func_200443_d() { return advancementId; }

    static ResourceLocation name(Item item) {
        ResourceLocation n = item.getRegistryName();
        if (n == null) throw new IllegalStateException("Recipe uses an unregistered item " + item);
        return n;
    }

    /** {"item": name, "count": n}, count left out when 1. */
    static JsonObject result(Item item, int count) {
        JsonObject r = new JsonObject();
        r.addProperty("item", name(item).toString());
        if (count > 1) r.addProperty("count", count);
        return r;
    }
}
