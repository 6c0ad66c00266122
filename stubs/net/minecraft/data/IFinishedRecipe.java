// Stand-in for Minecraft's net.minecraft.data.IFinishedRecipe: a built recipe ready to be written as JSON.
package net.minecraft.data;

import com.google.gson.JsonObject;
import javax.annotation.Nullable;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;

public interface IFinishedRecipe {
    /** Writes the recipe's own fields. */
    void func_218610_a(JsonObject json);

    /** The whole recipe JSON: "type" (the serializer's registry name), then the fields. */
    default JsonObject func_200441_a() {
        JsonObject o = new JsonObject();
        IRecipeSerializer<?> s = func_218609_c();
        if (s == null || s.getRegistryName() == null) throw new IllegalStateException("Recipe " + func_200442_b() + " has no registered serializer");
        o.addProperty("type", s.getRegistryName().toString());
        func_218610_a(o);
        return o;
    }

    ResourceLocation func_200442_b();

    IRecipeSerializer<?> func_218609_c();

    @Nullable JsonObject func_200440_c();

    @Nullable ResourceLocation func_200443_d();
}
