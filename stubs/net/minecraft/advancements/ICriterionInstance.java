// Stand-in for Minecraft's net.minecraft.advancements.ICriterionInstance: a criterion's trigger and conditions.
package net.minecraft.advancements;

public interface ICriterionInstance {
    /** The trigger's id, e.g. minecraft:inventory_changed. */
    net.minecraft.util.ResourceLocation getTriggerId();

    /** The "conditions" object (left out of the JSON when empty). */
    com.google.gson.JsonObject serializeConditions();
}
