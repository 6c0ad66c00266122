package net.minecraft.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraft.item.ItemModelsProperties (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ItemModelsProperties {
    private static final Map<Item, Map<ResourceLocation, IItemPropertyGetter>> PROPERTIES = new HashMap<>();

    /** register a property getter for one item */
    public static synchronized void func_239418_a_(Item item, ResourceLocation name, IItemPropertyGetter getter) {
        PROPERTIES.computeIfAbsent(item, k -> new LinkedHashMap<>()).put(name, getter);
    }

    /** get: the item's getter for the name, or null */
    public static synchronized IItemPropertyGetter func_239417_a_(Item item, ResourceLocation name) {
        Map<ResourceLocation, IItemPropertyGetter> m = PROPERTIES.get(item);
        return m == null ? null : m.get(name);
    }

    /** all getters registered for the item (name -> getter) */
    public static synchronized Map<ResourceLocation, IItemPropertyGetter> getProperties(Item item) {
        Map<ResourceLocation, IItemPropertyGetter> m = PROPERTIES.get(item);
        return m == null ? new LinkedHashMap<>() : new LinkedHashMap<>(m);
    }
}
