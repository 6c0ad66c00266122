package net.minecraft.item;

import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the host's net.minecraft.item.ItemGroup (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class ItemGroup {
    private final String label;

    public ItemGroup(String label) {
        this.label = label;
    }

    public String func_200300_c() { return label; } // getPath (the label)

    /** createIcon */
    public abstract ItemStack func_78016_d();

    /** fill: every registered item adds its stacks for this group */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) item.func_150895_a(this, items);
    }

    @Override public String toString() { return "ItemGroup{" + label + "}"; }
}
