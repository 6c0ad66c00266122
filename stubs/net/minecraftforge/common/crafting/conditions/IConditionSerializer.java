package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraftforge.common.crafting.conditions.IConditionSerializer (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IConditionSerializer<T extends ICondition> {
    void write(JsonObject json, T value);

    T read(JsonObject json);

    ResourceLocation getID();

    /** the condition as a JSON object with its "type" */
    default JsonObject getJson(T value) {
        JsonObject json = new JsonObject();
        write(json, value);
        json.addProperty("type", getID().toString());
        return json;
    }
}
