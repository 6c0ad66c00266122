// Stand-in for Minecraft's net.minecraft.advancements.criterion.RecipeUnlockedTrigger: "has the recipe" criteria.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.util.ResourceLocation;

public class RecipeUnlockedTrigger {
    /** Criterion met once the player has the recipe. */
    public static Instance func_235675_a_(ResourceLocation recipe) { return new Instance(recipe); }

    public static class Instance implements ICriterionInstance {
        private final ResourceLocation recipe;

        /**
         * Takes only the recipe; the host's Instance also takes a player predicate before it.
         */
        public Instance(ResourceLocation recipe) { this.recipe = recipe; }

        public ResourceLocation getTriggerId() { return new ResourceLocation("minecraft", "recipe_unlocked"); }

        public JsonObject serializeConditions() {
            JsonObject o = new JsonObject();
            o.addProperty("recipe", recipe.toString());
            return o;
        }
    }
}
