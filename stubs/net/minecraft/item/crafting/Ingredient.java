package net.minecraft.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for the host's net.minecraft.item.crafting.Ingredient (Minecraft 1.16 / Forge, SRG names): only what the mod calls.
 * A list of entries (single stacks or item tags); a stack matches when its item is among the entries' items.
 * Tags are resolved at each use, so an ingredient made before the tags load sees them once loaded.
 */
public class Ingredient implements Predicate<ItemStack> {
    /** EMPTY: matches only empty stacks */
    public static final Ingredient field_193370_a = new Ingredient(Collections.<Object>emptyList());

    /** entries: ItemStack or ITag<Item> */
    private final List<Object> entries;

    protected Ingredient(List<Object> entries) { this.entries = entries; }

    /** fromItems */
    public static Ingredient func_199804_a(IItemProvider... items) {
        List<Object> list = new ArrayList<>();
        for (IItemProvider i : items) list.add(new ItemStack(i));
        return of(list);
    }

    /** fromStacks (copies them) */
    public static Ingredient func_193369_a(ItemStack... stacks) {
        List<Object> list = new ArrayList<>();
        for (ItemStack s : stacks) if (!s.func_190926_b()) list.add(s.func_77946_l());
        return of(list);
    }

    /** fromTag */
    public static Ingredient func_199805_a(ITag<Item> tag) { return of(Collections.<Object>singletonList(tag)); }

    private static Ingredient of(List<Object> entries) { return entries.isEmpty() ? field_193370_a : new Ingredient(entries); }

    /** getMatchingStacks: fresh copies, tags expanded */
    public ItemStack[] func_193365_a() {
        List<ItemStack> out = new ArrayList<>();
        for (Object e : entries) {
            if (e instanceof ItemStack) out.add(((ItemStack) e).func_77946_l());
            else for (Item item : tagOf(e).func_230236_b_()) out.add(new ItemStack(item));
        }
        return out.toArray(new ItemStack[0]);
    }

    @SuppressWarnings("unchecked")
    private static ITag<Item> tagOf(Object e) { return (ITag<Item>) e; }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (entries.isEmpty()) return stack.func_190926_b();
        if (stack.func_190926_b()) return false;
        Item item = stack.func_77973_b();
        for (Object e : entries) {
            if (e instanceof ItemStack ? ((ItemStack) e).func_77973_b() == item : tagOf(e).func_230235_a_(item)) return true;
        }
        return false;
    }

    /** hasNoMatchingItems */
    public boolean func_203189_d() { return func_193365_a().length == 0; }

    /** Forge: matching needs only the item, so the cheap item-count matcher may be used */
    public boolean isSimple() { return true; }

    /** write to the network: the matching stacks (tags resolved now) */
    public void func_199564_a(PacketBuffer buffer) {
        ItemStack[] stacks = func_193365_a();
        buffer.func_150787_b(stacks.length);
        for (ItemStack s : stacks) buffer.func_150788_a(s);
    }

    /** read from the network */
    public static Ingredient func_199566_b(PacketBuffer buffer) {
        int n = buffer.func_150792_a();
        ItemStack[] stacks = new ItemStack[n];
        for (int i = 0; i < n; i++) stacks[i] = buffer.func_150791_c();
        return func_193369_a(stacks);
    }

    /** serialize to recipe JSON: one entry as an object, several as an array */
    public JsonElement func_200304_c() {
        if (entries.size() == 1) return json(entries.get(0));
        JsonArray array = new JsonArray();
        for (Object e : entries) array.add(json(e));
        return array;
    }

    private static JsonObject json(Object e) {
        JsonObject o = new JsonObject();
        if (e instanceof ItemStack) {
            o.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(((ItemStack) e).func_77973_b())));
        } else if (e instanceof ITag.INamedTag) {
            o.addProperty("tag", ((ITag.INamedTag<?>) e).func_230234_a_().toString());
        } else {
            throw new IllegalStateException("Cannot serialize an unnamed tag");
        }
        return o;
    }

    /** deserialize from recipe JSON: {"item": id}, {"tag": id} or an array of those */
    public static Ingredient func_199802_a(JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        if (json.isJsonObject()) return of(Collections.singletonList(entry(json.getAsJsonObject())));
        if (!json.isJsonArray()) throw new JsonSyntaxException("Expected item to be object or array of objects");
        JsonArray array = json.getAsJsonArray();
        if (array.size() == 0) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : array) list.add(entry(JSONUtils.func_151210_l(e, "item")));
        return of(list);
    }

    private static Object entry(JsonObject json) {
        boolean item = json.has("item"), tag = json.has("tag");
        if (item && tag) throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        if (item) {
            ResourceLocation id = new ResourceLocation(JSONUtils.func_151200_h(json, "item"));
            if (!ForgeRegistries.ITEMS.containsKey(id)) throw new JsonSyntaxException("Unknown item '" + id + "'");
            return new ItemStack(ForgeRegistries.ITEMS.getValue(id));
        }
        if (tag) return ItemTags.createOptional(new ResourceLocation(JSONUtils.func_151200_h(json, "tag")));
        throw new JsonParseException("An ingredient entry needs either a tag or an item");
    }
}
