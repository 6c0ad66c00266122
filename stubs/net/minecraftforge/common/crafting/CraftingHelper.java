package net.minecraftforge.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;
import net.minecraftforge.common.crafting.conditions.ModLoadedCondition;
import net.minecraftforge.common.crafting.conditions.TagEmptyCondition;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the host's net.minecraftforge.common.crafting.CraftingHelper (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class CraftingHelper {
    private static final Map<ResourceLocation, IConditionSerializer<?>> conditions = new LinkedHashMap<>();

    static {
        register(ModLoadedCondition.Serializer.INSTANCE);
        register(TagEmptyCondition.Serializer.INSTANCE);
    }

    /** Registers a condition serializer by id; a second class for a used id fails (the same class again replaces it). */
    public static synchronized <T extends ICondition> IConditionSerializer<T> register(IConditionSerializer<T> serializer) {
        ResourceLocation id = Objects.requireNonNull(serializer.getID(), "condition serializer id");
        IConditionSerializer<?> old = conditions.get(id);
        if (old != null && old.getClass() != serializer.getClass()) throw new IllegalStateException("Duplicate recipe condition serializer: " + id);
        conditions.put(id, serializer);
        return serializer;
    }

    /** Host: the registered condition serializers by id. */
    public static synchronized Map<ResourceLocation, IConditionSerializer<?>> getConditionSerializers() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(conditions));
    }

    /** Reads a condition from {"type": id, ...}. */
    public static ICondition getCondition(JsonObject json) {
        ResourceLocation type = new ResourceLocation(JSONUtils.func_151200_h(json, "type"));
        IConditionSerializer<?> s;
        synchronized (CraftingHelper.class) { s = conditions.get(type); }
        if (s == null) throw new JsonSyntaxException("Unknown condition type: " + type);
        return s.read(json);
    }

    /** Whether every condition in the array passes. */
    public static boolean processConditions(JsonArray conditions) {
        for (int i = 0; i < conditions.size(); i++) {
            if (!conditions.get(i).isJsonObject()) throw new JsonSyntaxException("Conditions must be an array of JsonObjects");
            if (!getCondition(conditions.get(i).getAsJsonObject()).test()) return false;
        }
        return true;
    }

    /** Whether the conditions under the member pass (true when the member is absent). */
    public static boolean processConditions(JsonObject json, String member) {
        return !json.has(member) || processConditions(JSONUtils.func_151214_t(json, member));
    }

    /** A stack from {"item": id, "count": n}; the stand-in reads no "nbt". */
    public static ItemStack getItemStack(JsonObject json, boolean readNBT) {
        String name = JSONUtils.func_151200_h(json, "item");
        ResourceLocation id = new ResourceLocation(name);
        if (!ForgeRegistries.ITEMS.containsKey(id)) throw new JsonSyntaxException("Unknown item '" + name + "'");
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(id), JSONUtils.func_151208_a(json, "count", 1));
        if (readNBT && json.has("nbt")) throw new JsonSyntaxException("The stand-in does not read result \"nbt\"");
        return stack;
    }
}
