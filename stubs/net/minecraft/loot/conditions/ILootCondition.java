// Stand-in for Minecraft's net.minecraft.loot.conditions.ILootCondition: a loot condition, written with its "condition" id.
package net.minecraft.loot.conditions;

import com.google.gson.JsonObject;

public interface ILootCondition {
    JsonObject serialize();

    interface IBuilder {
        ILootCondition build();
    }

    /** A condition with no fields: {"condition": id}. */
    static ILootCondition of(String id) {
        return () -> {
            JsonObject o = new JsonObject();
            o.addProperty("condition", id);
            return o;
        };
    }
}
