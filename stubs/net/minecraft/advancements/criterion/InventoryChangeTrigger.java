// Stand-in for Minecraft's net.minecraft.advancements.criterion.InventoryChangeTrigger: "has item" criteria.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.util.ResourceLocation;

public class InventoryChangeTrigger {
    public static class Instance implements ICriterionInstance {
        /**
         * Holds only item predicates, while the game's instance also has slot-count ranges that it
         * writes into the conditions.
         */
        private final ItemPredicate[] items;

        public Instance(ItemPredicate... items) { this.items = items; }

        public ResourceLocation getTriggerId() { return new ResourceLocation("minecraft", "inventory_changed"); }

        /** {"items": [predicate...]} */
        public JsonObject serializeConditions() {
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            for (ItemPredicate p : items) a.add(p.serialize());
            if (a.size() > 0) o.add("items", a);
            return o;
        }
    }
}
