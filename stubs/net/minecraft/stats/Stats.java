package net.minecraft.stats;

import net.minecraft.item.Item;

/** Stand-in for the host's net.minecraft.stats.Stats (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Stats {
    /** ITEM_USED */
    public static final StatType<Item> field_75929_E = new StatType<>("minecraft:used");
}
