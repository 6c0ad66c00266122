package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.*;
import net.minecraft.inventory.IInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.Effects;
import net.minecraft.tags.TagTable;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for the host's net.minecraft.item.crafting.RecipeManager (Minecraft 1.16 / Forge, SRG names): only what the mod calls.
 * Holds recipes by type, then id, in load order. Host side: load(...) / loadFromClasspath() fill it from recipe JSON,
 * writeRecipes/readRecipes carry recipes through a PacketBuffer (the server-to-client sync) and func_223389_a installs them.
 */
public class RecipeManager {
    private Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> recipes = new LinkedHashMap<>();
    private final Map<ResourceLocation, String> errors = new LinkedHashMap<>();

    /** getRecipesForType, in load order */
    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> List<T> func_241447_a_(IRecipeType<T> type) {
        Map<ResourceLocation, IRecipe<?>> m = recipes.get(type);
        List<T> out = new ArrayList<>();
        if (m != null) for (IRecipe<?> r : m.values()) out.add((T) r);
        return out;
    }

    /** getRecipes: all recipes */
    public Collection<IRecipe<?>> func_199510_b() {
        List<IRecipe<?>> out = new ArrayList<>();
        for (Map<ResourceLocation, IRecipe<?>> m : recipes.values()) out.addAll(m.values());
        return out;
    }

    /** getRecipe by id */
    public Optional<? extends IRecipe<?>> func_215367_a(ResourceLocation id) {
        for (Map<ResourceLocation, IRecipe<?>> m : recipes.values()) if (m.containsKey(id)) return Optional.of(m.get(id));
        return Optional.empty();
    }

    /** replaceRecipes: installs these recipes in place of the current ones (the client side of the sync) */
    public void func_223389_a(Iterable<IRecipe<?>> list) {
        Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> map = new LinkedHashMap<>();
        for (IRecipe<?> r : list) {
            Map<ResourceLocation, IRecipe<?>> m = map.computeIfAbsent(r.func_222127_g(), t -> new LinkedHashMap<>());
            if (m.put(r.func_199560_c(), r) != null) throw new IllegalStateException("Duplicate recipe ignored with ID " + r.func_199560_c());
        }
        recipes = map;
    }

    /** deserializeRecipe: by the JSON's "type" (a registered serializer, or forge:conditional); null when a conditional has no passing entry */
    public static IRecipe<?> func_215377_a(ResourceLocation id, JsonObject json) {
        String type = JSONUtils.func_151200_h(json, "type");
        if ("forge:conditional".equals(type)) {
            for (JsonElement e : JSONUtils.func_151214_t(json, "recipes")) {
                JsonObject entry = JSONUtils.func_151210_l(e, "recipes[]");
                if (CraftingHelper.processConditions(JSONUtils.func_151214_t(entry, "conditions")))
                    return func_215377_a(id, JSONUtils.func_152754_s(entry, "recipe"));
            }
            return null;
        }
        ResourceLocation key = new ResourceLocation(type);
        if (!ForgeRegistries.RECIPE_SERIALIZERS.containsKey(key))
            throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        return ForgeRegistries.RECIPE_SERIALIZERS.getValue(key).func_199425_a_(id, json);
    }

    /**
     * Host: replaces the recipes with those parsed from the JSONs (recipe id to JSON). A recipe whose "conditions" fail,
     * or a forge:conditional without a passing entry, is skipped; one that fails to parse is reported (stderr and
     * getErrors()) and skipped. Returns the number loaded.
     */
    public int load(Map<ResourceLocation, JsonObject> jsons) {
        Objects.requireNonNull(Effects.field_76424_c); // vanilla effects registered before recipes name them
        PlainRecipe.init(); // the vanilla recipe types and serializers
        errors.clear();
        List<IRecipe<?>> list = new ArrayList<>();
        for (Map.Entry<ResourceLocation, JsonObject> e : jsons.entrySet()) {
            ResourceLocation id = e.getKey();
            if (id.func_110623_a().startsWith("_")) continue;
            try {
                if (!CraftingHelper.processConditions(e.getValue(), "conditions")) continue;
                IRecipe<?> r = func_215377_a(id, e.getValue());
                if (r != null) list.add(r);
            } catch (RuntimeException ex) {
                errors.put(id, String.valueOf(ex.getMessage()));
                System.err.println("[recipes] Parsing error loading recipe " + id + ": " + ex);
            }
        }
        func_223389_a(list);
        return list.size();
    }

    /** Host: loads every data/<ns>/recipes/**.json on the class path (the last file for an id wins). */
    public int loadFromClasspath() {
        Map<ResourceLocation, JsonObject> jsons = new LinkedHashMap<>();
        for (Map.Entry<ResourceLocation, List<JsonObject>> e : TagTable.scanClasspath("recipes").entrySet())
            jsons.put(e.getKey(), e.getValue().get(e.getValue().size() - 1));
        return load(jsons);
    }

    /** Host: the recipes the last load reported and skipped, with the reason. */
    public Map<ResourceLocation, String> getErrors() { return Collections.unmodifiableMap(errors); }

    /** Host (server to client): count, then per recipe its serializer id, id and the serializer's own write. */
    @SuppressWarnings("unchecked")
    public static void writeRecipes(PacketBuffer buffer, Collection<IRecipe<?>> list) {
        buffer.func_150787_b(list.size());
        for (IRecipe<?> r : list) {
            IRecipeSerializer<IRecipe<?>> s = (IRecipeSerializer<IRecipe<?>>) r.func_199559_b();
            buffer.func_192572_a(s.getRegistryName());
            buffer.func_192572_a(r.func_199560_c());
            s.func_199427_a_(buffer, r);
        }
    }

    /** Host (client): reads what writeRecipes wrote. */
    public static List<IRecipe<?>> readRecipes(PacketBuffer buffer) {
        int n = buffer.func_150792_a();
        List<IRecipe<?>> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ResourceLocation type = buffer.func_192575_l();
            ResourceLocation id = buffer.func_192575_l();
            if (!ForgeRegistries.RECIPE_SERIALIZERS.containsKey(type)) throw new IllegalArgumentException("Unknown recipe serializer " + type);
            out.add(ForgeRegistries.RECIPE_SERIALIZERS.getValue(type).func_199426_a_(id, buffer));
        }
        return out;
    }
}
