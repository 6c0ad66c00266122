package net.minecraft.enchantment;

import java.util.function.Predicate;
import net.minecraft.item.Item;

/** Stand-in for the host's net.minecraft.enchantment.EnchantmentType (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class EnchantmentType {
    public static final EnchantmentType ALL = new EnchantmentType("ALL", item -> true);

    private final String name;
    private final Predicate<Item> delegate;

    private EnchantmentType(String name, Predicate<Item> delegate) { this.name = name; this.delegate = delegate; }

    /** Forge: a new type accepting the items the predicate accepts. */
    public static EnchantmentType create(String name, Predicate<Item> delegate) { return new EnchantmentType(name, delegate); }

    /** canEnchantItem */
    public boolean func_77557_a(Item item) { return delegate.test(item); }

    public String name() { return name; }

    @Override
    public String toString() { return name; }
}
