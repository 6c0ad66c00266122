// Stand-in for Minecraft's net.minecraft.advancements.AdvancementRewards: the recipes an advancement unlocks.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.util.ResourceLocation;

public class AdvancementRewards {
    public static final AdvancementRewards EMPTY = new AdvancementRewards(Collections.<ResourceLocation>emptyList());
    /**
     * Holds recipe ids only, while the game's rewards also carry experience, loot tables and a
     * function, all written by its serializer.
     */
    private final List<ResourceLocation> recipes;

    public AdvancementRewards(List<ResourceLocation> recipes) { this.recipes = recipes; }

    public List<ResourceLocation> getRecipes() { return recipes; }

    /** {"recipes": [...]}, empty when there are none. */
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (!recipes.isEmpty()) {
            JsonArray a = new JsonArray();
            for (ResourceLocation r : recipes) a.add(r.toString());
            o.add("recipes", a);
        }
        return o;
    }

    public static class Builder {
        private final List<ResourceLocation> recipes = new ArrayList<>();

        /** Rewards that unlock one recipe. */
        public static Builder func_200280_c(ResourceLocation recipe) {
            Builder b = new Builder();
            b.recipes.add(recipe);
            return b;
        }

        public AdvancementRewards build() { return new AdvancementRewards(new ArrayList<>(recipes)); }
    }
}
