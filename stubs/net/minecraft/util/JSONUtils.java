package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

/** Stand-in for the host's net.minecraft.util.JSONUtils (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class JSONUtils {
    /** hasField */
    public static boolean func_151204_g(JsonObject json, String name) { return json != null && json.get(name) != null; }

    /** Short description of an element for error messages. */
    public static String func_151222_d(JsonElement e) {
        // A missing element and a JSON null both give null here, while the game's JSONUtils tells
        // them apart as null (missing) and null (json).
        if (e == null || e.isJsonNull()) return "null";
        String s = e.toString();
        // Text longer than 20 characters keeps its first 17 plus an ellipsis; the game instead
        // shortens it in the middle to 10 characters.
        s = " (" + (s.length() > 20 ? s.substring(0, 17) + "..." : s) + ")";
        if (e.isJsonArray()) return "an array" + s;
        if (e.isJsonObject()) return "an object" + s;
        JsonPrimitive p = e.getAsJsonPrimitive();
        // A string gets the label a string here, while the game gives only its text, without a
        // label or brackets.
        return (p.isNumber() ? "a number" : p.isBoolean() ? "a boolean" : "a string") + s;
    }

    private static JsonElement need(JsonObject json, String name, String what) {
        JsonElement e = json == null ? null : json.get(name);
        if (e == null) throw new JsonSyntaxException("Missing " + name + ", expected to find " + what);
        return e;
    }

    private static JsonSyntaxException wrong(String name, String what, JsonElement e) {
        return new JsonSyntaxException("Expected " + name + " to be " + what + ", was " + func_151222_d(e));
    }

    /** getString(element, name) */
    public static String func_151206_a(JsonElement e, String name) {
        if (e != null && e.isJsonPrimitive()) return e.getAsString();
        throw wrong(name, "a string", e);
    }

    /** getString(json, name) */
    public static String func_151200_h(JsonObject json, String name) { return func_151206_a(need(json, name, "a string"), name); }

    private static JsonPrimitive number(JsonElement e, String name, String what) {
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return e.getAsJsonPrimitive();
        throw wrong(name, what, e);
    }

    /** getInt(element, name) */
    public static int func_151215_f(JsonElement e, String name) { return number(e, name, "an int").getAsInt(); }

    /** getInt(json, name) */
    public static int func_151203_m(JsonObject json, String name) { return func_151215_f(need(json, name, "an int"), name); }

    /** getInt(json, name, fallback) */
    public static int func_151208_a(JsonObject json, String name, int fallback) {
        return func_151204_g(json, name) ? func_151215_f(json.get(name), name) : fallback;
    }

    /** getJsonObject(element, name) */
    public static JsonObject func_151210_l(JsonElement e, String name) {
        if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        throw wrong(name, "a JsonObject", e);
    }

    /** getJsonObject(json, name) */
    public static JsonObject func_152754_s(JsonObject json, String name) { return func_151210_l(need(json, name, "a JsonObject"), name); }

    /** getJsonArray(element, name) */
    public static JsonArray func_151207_m(JsonElement e, String name) {
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        throw wrong(name, "a JsonArray", e);
    }

    /** getJsonArray(json, name) */
    public static JsonArray func_151214_t(JsonObject json, String name) { return func_151207_m(need(json, name, "a JsonArray"), name); }
}
