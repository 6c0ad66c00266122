package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

/** Stand-in for the host's net.minecraft.client.renderer.color.ItemColors (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ItemColors {
    private final Map<Item, IItemColor> colors = new HashMap<>();

    /** register one handler for the items */
    public synchronized void func_199877_a(IItemColor color, IItemProvider... items) {
        for (IItemProvider p : items) colors.put(p.func_199767_j(), color);
    }

    /** getColor: the tint of the stack's layer, -1 (white) when the item has no handler */
    public synchronized int func_186728_a(ItemStack stack, int tintIndex) {
        IItemColor c = colors.get(stack.func_77973_b());
        return c == null ? -1 : c.getColor(stack, tintIndex);
    }

    public synchronized IItemColor getHandler(Item item) { return colors.get(item); }
}
