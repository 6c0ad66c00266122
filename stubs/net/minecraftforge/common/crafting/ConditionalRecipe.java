// Stand-in for Forge's net.minecraftforge.common.crafting.ConditionalRecipe: its Builder writes forge:conditional recipes.
package net.minecraftforge.common.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.*;
import net.minecraftforge.registries.ForgeRegistries;

public class ConditionalRecipe {
    public static final ResourceLocation TYPE = new ResourceLocation("forge", "conditional");

    public static Builder builder() { return new Builder(); }

    /** {"type": id, ...fields} through the condition's registered serializer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static JsonObject serializeCondition(ICondition condition) {
        IConditionSerializer s = CraftingHelper.getConditionSerializers().get(condition.getID());
        if (s == null) throw new IllegalStateException("No serializer registered for condition " + condition.getID());
        JsonObject o = new JsonObject();
        o.addProperty("type", condition.getID().toString());
        s.write(o, condition);
        return o;
    }

    public static class Builder {
        private final List<ICondition[]> conditions = new ArrayList<>();
        private final List<IFinishedRecipe> recipes = new ArrayList<>();
        private final List<ICondition> pending = new ArrayList<>();

        /** A condition of the next recipe added. */
        public Builder addCondition(ICondition condition) { pending.add(condition); return this; }

        /** Adds what the callable builds, under the pending conditions. */
        public Builder addRecipe(Consumer<Consumer<IFinishedRecipe>> callable) { callable.accept(r -> addRecipe(r)); return this; }

        public Builder addRecipe(IFinishedRecipe recipe) {
            if (pending.isEmpty()) throw new IllegalStateException("A conditional recipe entry needs at least one condition");
            conditions.add(pending.toArray(new ICondition[0]));
            recipes.add(recipe);
            pending.clear();
            return this;
        }

        /** Hands out {"type":"forge:conditional","recipes":[{"conditions":[...],"recipe":{...}}]}, with no advancement. */
        public void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
            if (recipes.isEmpty()) throw new IllegalStateException("Conditional recipe " + id + " has no recipes");
            final List<ICondition[]> conds = new ArrayList<>(conditions);
            final List<IFinishedRecipe> recs = new ArrayList<>(recipes);
            consumer.accept(new IFinishedRecipe() {
                @Override public void func_218610_a(JsonObject json) {
                    JsonArray array = new JsonArray();
                    for (int i = 0; i < recs.size(); i++) {
                        JsonObject entry = new JsonObject();
                        JsonArray c = new JsonArray();
                        for (ICondition cond : conds.get(i)) c.add(serializeCondition(cond));
                        entry.add("conditions", c);
                        entry.add("recipe", recs.get(i).func_200441_a());
                        array.add(entry);
                    }
                    json.add("recipes", array);
                }

                @Override public JsonObject func_200441_a() {
                    JsonObject o = new JsonObject();
                    o.addProperty("type", TYPE.toString());
                    func_218610_a(o);
                    return o;
                }

                @Override public ResourceLocation func_200442_b() { return id; }
                @Override public IRecipeSerializer<?> func_218609_c() { return ForgeRegistries.RECIPE_SERIALIZERS.getValue(TYPE); }
                // Always null here, since this builder has no way to set an advancement; Forge's
                // builder can carry one and then writes its JSON.
                @Override public JsonObject func_200440_c() { return null; }
                @Override public ResourceLocation func_200443_d() { return null; }
            });
        }
    }
}
