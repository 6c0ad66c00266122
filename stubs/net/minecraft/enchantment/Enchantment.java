package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

/** Stand-in for the host's net.minecraft.enchantment.Enchantment (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class Enchantment extends net.minecraftforge.registries.ForgeRegistryEntry<Enchantment> {
    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }

    public final Rarity rarity;
    /** type */
    public final EnchantmentType field_77351_y;
    /** the slots it works from */
    public final EquipmentSlotType[] slots;

    protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
        this.rarity = rarity;
        this.field_77351_y = type;
        this.slots = slots;
    }

    /** getMaxLevel */
    public int func_77325_b() { return 1; }

    /** canApplyTogether: whether this may share an item with the other (never with itself) */
    protected boolean func_77326_a(Enchantment other) { return this != other; }

    /** isCompatibleWith: both sides agree */
    public final boolean func_191560_c(Enchantment other) { return func_77326_a(other) && other.func_77326_a(this); }

    /** canApply to a stack */
    public boolean func_92089_a(ItemStack stack) { return canApplyAtEnchantingTable(stack); }

    /** Forge: whether the enchanting table may put it on the stack */
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return field_77351_y.func_77557_a(stack.func_77973_b()); }

    /** Forge: whether it may appear on enchanted books */
    public boolean isAllowedOnBooks() { return true; }

    /** can be offered by villagers */
    public boolean func_230309_h_() { return true; }

    /** can be found in loot */
    public boolean func_230310_i_() { return true; }

    @Override
    public String toString() { return "Enchantment[" + getRegistryName() + "]"; }
}
