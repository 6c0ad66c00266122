// Stand-in for the game's vanilla recipes (shaped, shapeless, smelting, blasting, smithing) and their serializers:
// one plain recipe with id, type, ingredients and result. Registers the vanilla recipe types and serializers.
package net.minecraft.item.crafting;

import com.google.gson.*;
import java.util.*;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.util.RecipeMatcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class PlainRecipe implements IRecipe<IInventory> {
    /** The vanilla recipe types (crafting, smelting, blasting, smithing), also in Registry.field_218367_H under minecraft:. */
    public static final Map<String, IRecipeType<PlainRecipe>> TYPES = new LinkedHashMap<>();

    static {
        // Only four of the game's recipe types are registered here; the game also has smoking,
        // campfire cooking and stonecutting.
        for (final String t : new String[]{"crafting", "smelting", "blasting", "smithing"})
            TYPES.put(t, Registry.func_218322_a(Registry.field_218367_H, new ResourceLocation(t), new IRecipeType<PlainRecipe>() {
                @Override public String toString() { return t; }
            }));
        for (String s : new String[]{"crafting_shaped", "crafting_shapeless", "smelting", "blasting", "smithing"})
            ForgeRegistries.RECIPE_SERIALIZERS.register(new Serializer(s));
    }

    /** Host: registers the vanilla types and serializers (once, on first use of this class). */
    public static void init() {}

    private final ResourceLocation id;
    private final Serializer serializer;
    private final int width; // shaped: the pattern's width (ingredients row by row, empty ones for spaces); 0 otherwise
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    public PlainRecipe(ResourceLocation id, Serializer serializer, int width, List<Ingredient> ingredients, ItemStack result) {
        this.id = id; this.serializer = serializer; this.width = width; this.result = result;
        this.ingredients = NonNullList.func_193580_a(Ingredient.field_193370_a, ingredients.toArray(new Ingredient[0]));
    }

    public int getWidth() { return width; }

    /** shaped: the pattern at any place in a square grid; shapeless: each stack to its own ingredient; cooking and smithing: slot by slot */
    @Override
    public boolean func_77569_a(IInventory inv, World world) {
        int n = inv.func_70302_i_();
        String kind = serializer.getRegistryName().func_110623_a();
        if ("crafting_shapeless".equals(kind)) {
            List<ItemStack> stacks = new ArrayList<>();
            for (int i = 0; i < n; i++) if (!inv.func_70301_a(i).func_190926_b()) stacks.add(inv.func_70301_a(i));
            return stacks.size() == ingredients.size() && RecipeMatcher.findMatches(stacks, ingredients) != null;
        }
        if (!"crafting_shaped".equals(kind)) {
            for (int i = 0; i < ingredients.size(); i++) if (i >= n || !ingredients.get(i).test(inv.func_70301_a(i))) return false;
            return true;
        }
        // The grid is taken as square from the slot count and the pattern is tried only as
        // written, whereas the game uses the inventory's own width and height and also tries the
        // pattern mirrored.
        int side = (int) Math.round(Math.sqrt(n)), height = ingredients.size() / width;
        for (int ox = 0; ox + width <= side; ox++)
            for (int oy = 0; oy + height <= side; oy++) {
                boolean ok = true;
                for (int i = 0; i < side * side && ok; i++) {
                    int x = i % side - ox, y = i / side - oy;
                    Ingredient ing = x >= 0 && x < width && y >= 0 && y < height ? ingredients.get(y * width + x) : Ingredient.field_193370_a;
                    ok = ing.test(inv.func_70301_a(i));
                }
                if (ok) return true;
            }
        return false;
    }

    /**
     * Every kind returns a copy of the fixed result; the game's smithing recipe also copies the
     * base item's tag onto it.
     */
    @Override public ItemStack func_77572_b(IInventory inv) { return result.func_77946_l(); }
    /**
     * Fit is judged by area alone for every kind, where the game's shaped recipe needs a grid at
     * least as wide and tall as its pattern.
     */
    @Override public boolean func_194133_a(int w, int h) { return w * h >= ingredients.size(); }
    @Override public ItemStack func_77571_b() { return result; }
    @Override public NonNullList<Ingredient> func_192400_c() { return ingredients; }
    @Override public ResourceLocation func_199560_c() { return id; }
    @Override public IRecipeSerializer<?> func_199559_b() { return serializer; }
    @Override public IRecipeType<?> func_222127_g() { return serializer.type; }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<PlainRecipe> {
        private final IRecipeType<PlainRecipe> type;

        Serializer(String name) {
            setRegistryName(new ResourceLocation(name));
            type = TYPES.get(name.startsWith("crafting") ? "crafting" : name);
        }

        @Override
        public PlainRecipe func_199425_a_(ResourceLocation id, JsonObject json) {
            // The JSON's group, and a cooking recipe's experience and cooking time, are not read,
            // though the game keeps them on the recipe.
            String kind = getRegistryName().func_110623_a();
            List<Ingredient> list = new ArrayList<>();
            int width = 0;
            if ("crafting_shaped".equals(kind)) {
                Map<String, Ingredient> key = new HashMap<>();
                for (Map.Entry<String, JsonElement> e : JSONUtils.func_152754_s(json, "key").entrySet()) {
                    if (e.getKey().length() != 1 || " ".equals(e.getKey())) throw new JsonSyntaxException("Invalid key entry: '" + e.getKey() + "'");
                    key.put(e.getKey(), Ingredient.func_199802_a(e.getValue()));
                }
                key.put(" ", Ingredient.field_193370_a);
                JsonArray pattern = JSONUtils.func_151214_t(json, "pattern");
                // Rows and columns of spaces at the pattern's edges are kept, where the game trims
                // them before storing the pattern.
                for (JsonElement row : pattern) {
                    String r = JSONUtils.func_151206_a(row, "pattern[]");
                    if (width == 0) width = r.length();
                    if (r.isEmpty() || r.length() != width) throw new JsonSyntaxException("Pattern rows must be of the same, non-zero width");
                    for (char c : r.toCharArray()) {
                        Ingredient ing = key.get(String.valueOf(c));
                        if (ing == null) throw new JsonSyntaxException("Pattern references symbol '" + c + "' but it's not defined in the key");
                        list.add(ing);
                    }
                }
                if (list.isEmpty()) throw new JsonSyntaxException("Invalid pattern: empty pattern not allowed");
            } else if ("crafting_shapeless".equals(kind)) {
                for (JsonElement e : JSONUtils.func_151214_t(json, "ingredients")) list.add(Ingredient.func_199802_a(e));
                if (list.isEmpty()) throw new JsonParseException("No ingredients for shapeless recipe");
            } else if ("smithing".equals(kind)) {
                list.add(Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "base")));
                list.add(Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "addition")));
            } else {
                list.add(Ingredient.func_199802_a(json.get("ingredient")));
            }
            JsonElement r = json.get("result"); // cooking: an item id, or an object as the others
            ItemStack result = r != null && r.isJsonPrimitive()
                    ? CraftingHelper.getItemStack(json2("item", r.getAsString()), false)
                    : CraftingHelper.getItemStack(JSONUtils.func_152754_s(json, "result"), true);
            return new PlainRecipe(id, this, width, list, result);
        }

        private static JsonObject json2(String k, String v) { JsonObject o = new JsonObject(); o.addProperty(k, v); return o; }

        @Override
        public PlainRecipe func_199426_a_(ResourceLocation id, PacketBuffer buffer) {
            int width = buffer.func_150792_a();
            List<Ingredient> list = new ArrayList<>();
            for (int i = buffer.func_150792_a(); i > 0; i--) list.add(Ingredient.func_199566_b(buffer));
            return new PlainRecipe(id, this, width, list, buffer.func_150791_c());
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, PlainRecipe recipe) {
            buffer.func_150787_b(recipe.width);
            buffer.func_150787_b(recipe.ingredients.size());
            for (Ingredient i : recipe.ingredients) i.func_199564_a(buffer);
            buffer.func_150788_a(recipe.result);
        }
    }
}
