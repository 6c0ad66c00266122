// Stand-in for Minecraft's net.minecraft.loot.conditions.ILootCondition: a loot condition, written with its "condition" id.
package net.minecraft.loot.conditions;

import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public interface ILootCondition {
    JsonObject serialize();

    /** the context parameters the condition reads; a table whose kind can't give one of them fails validation */
    default Set<String> getRequiredParameters() { return Collections.emptySet(); }

    interface IBuilder {
        ILootCondition build();
    }

    /** A condition with no fields: {"condition": id}. */
    static ILootCondition of(String id, String... required) {
        return new ILootCondition() {
            @Override public JsonObject serialize() {
                JsonObject o = new JsonObject();
                o.addProperty("condition", id);
                return o;
            }

            @Override public Set<String> getRequiredParameters() { return new HashSet<>(Arrays.asList(required)); }
        };
    }
}
