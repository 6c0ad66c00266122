package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/** Stand-in for the host's net.minecraft.entity.player.PlayerInventory (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class PlayerInventory implements net.minecraft.inventory.IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> all = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;
    private ItemStack carried = ItemStack.field_190927_a;

    public PlayerInventory(PlayerEntity player) { field_70458_d = player; }

    public ITextComponent func_145748_c_() { return new TranslationTextComponent("container.inventory"); }
    /** The stack held by the mouse in a GUI. */
    public ItemStack func_70445_o() { return carried; }
    public void func_70437_b(ItemStack stack) { carried = stack; }

    /** Merges onto equal stacks, then fills empty main slots; shrinks the stack, true when all of it fit. */
    public boolean func_70441_a(ItemStack stack) {
        // Only the 36 main slots are filled, in index order; the game's method first tries to
        // merge onto the selected hotbar slot and then the offhand.
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
                ItemStack s = field_70462_a.get(i);
                if (pass == 0 ? s.func_190926_b() || !ItemStack.func_179545_c(s, stack) || !ItemStack.func_77970_a(s, stack) : !s.func_190926_b()) continue;
                int n = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), 64) - s.func_190916_E());
                if (n <= 0) continue;
                if (pass == 1) { s = stack.func_77946_l(); s.func_190920_e(0); field_70462_a.set(i, s); }
                s.func_190917_f(n);
                stack.func_190918_g(n);
            }
        return stack.func_190926_b();
    }

    /** Every stack's item gets inventoryTick (the selected hotbar slot flagged). */
    public void func_70429_k() {
        for (NonNullList<ItemStack> list : all)
            for (int i = 0; i < list.size(); i++)
                if (!list.get(i).func_190926_b()) list.get(i).func_77973_b().func_77663_a(list.get(i), field_70458_d.field_70170_p, field_70458_d, i, list == field_70462_a && i == field_70461_c);
    }

    @Override public int func_70302_i_() { return 41; }
    @Override public ItemStack func_70301_a(int index) { return index < 36 ? field_70462_a.get(index) : index < 40 ? field_70460_b.get(index - 36) : field_184439_c.get(index - 40); }
    /**
     * Any index of 40 or more writes the offhand slot here, where the game's inventory ignores
     * indexes past its 41 slots.
     */
    @Override public void func_70299_a(int index, ItemStack stack) { (index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c).set(index < 36 ? index : index < 40 ? index - 36 : 0, stack); }
    @Override public boolean func_70300_a(PlayerEntity player) { return player == field_70458_d && player.func_70089_S(); }
}
