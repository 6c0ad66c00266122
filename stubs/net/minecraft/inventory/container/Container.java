/*
 * Clicks here handle only pickup and shift-click, and changed slots are copied into a linked
 * client container instead of being sent to listeners as packets.
 */
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.items.ItemHandlerHelper;

/** Stand-in for the host's net.minecraft.inventory.container.Container (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class Container {
    /** inventorySlots */
    public final List<Slot> field_75151_b = new ArrayList<>();
    /** last slot contents sent to the client mirror */
    private final List<ItemStack> sent = new ArrayList<>();
    /** windowId */
    public final int field_75152_c;
    @Nullable private final ContainerType<?> type;
    /** the client-side container that detectAndSendChanges copies slot contents into (set by the host's openGui) */
    @Nullable private Container clientMirror;

    protected Container(@Nullable ContainerType<?> type, int windowId) {
        this.type = type;
        this.field_75152_c = windowId;
    }

    /** getType */
    public ContainerType<?> func_216957_a() {
        if (type == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return type;
    }

    public void setClientMirror(@Nullable Container mirror) { this.clientMirror = mirror; }

    @Nullable public Container getClientMirror() { return clientMirror; }

    /** addSlot */
    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    /** getSlot */
    public Slot func_75139_a(int index) { return field_75151_b.get(index); }

    /** canInteractWith */
    public abstract boolean func_75145_c(PlayerEntity player);

    /** isWithinUsableDistance: the block at the position is still the given block and the player is within 8 blocks of its centre. */
    protected static boolean func_216963_a(IWorldPosCallable callable, PlayerEntity player, Block block) {
        return callable.func_221486_a((world, pos) -> world.func_180495_p(pos).func_203425_a(block)
                && player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D, true);
    }

    /** transferStackInSlot: moves nothing unless a container overrides it. */
    public ItemStack func_82846_b(PlayerEntity player, int index) { return ItemStack.field_190927_a; }

    /**
     * mergeItemStack: puts the stack into slots [start, end), first onto matching stacks, then into empty slots,
     * in order or reverse; honours isItemValid and slot/stack limits. Shrinks the given stack; true when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
                ItemStack target = slot.func_75211_c();
                if (!slot.func_75214_a(stack)) continue;
                int limit = slot.func_178170_b(stack);
                if (pass == 0) {
                    if (target.func_190926_b() || !ItemHandlerHelper.canItemStacksStack(stack, target)) continue;
                    int n = Math.min(limit - target.func_190916_E(), stack.func_190916_E());
                    if (n <= 0) continue;
                    slot.func_75215_d(ItemHandlerHelper.copyStackWithSize(target, target.func_190916_E() + n));
                    stack.func_190918_g(n);
                } else {
                    if (!target.func_190926_b() || limit <= 0) continue;
                    int n = Math.min(limit, stack.func_190916_E());
                    slot.func_75215_d(ItemHandlerHelper.copyStackWithSize(stack, n));
                    stack.func_190918_g(n);
                }
                moved = true;
            }
        }
        return moved;
    }

    /** slotClick: PICKUP (left: whole stack, right: half / one) and QUICK_MOVE, using the player's carried stack. */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player) {
        PlayerInventory inv = player.field_71071_by;
        ItemStack ret = ItemStack.field_190927_a;
        // A slot id outside the list does nothing here, including the game's -999 outside click
        // that drops the carried stack.
        if (slotId < 0 || slotId >= field_75151_b.size()) return ret;
        Slot slot = field_75151_b.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            if (!slot.func_82869_a(player)) return ret;
            ItemStack moved = func_82846_b(player, slotId);
            // Repeats the shift-click while the slot keeps the same item, as the game's loop does,
            // but stops after 256 rounds, a cap the game's loop lacks.
            for (int guard = 0; !moved.func_190926_b() && guard < 256; guard++) {
                ret = moved.func_77946_l();
                if (!slot.func_75216_d() || slot.func_75211_c().func_77973_b() != moved.func_77973_b()) break;
                moved = func_82846_b(player, slotId);
            }
            return ret;
        }
        if (clickType != ClickType.PICKUP) return ret;
        ItemStack inSlot = slot.func_75211_c();
        ItemStack carried = inv.func_70445_o();
        if (!inSlot.func_190926_b()) ret = inSlot.func_77946_l();
        if (inSlot.func_190926_b()) {
            if (!carried.func_190926_b() && slot.func_75214_a(carried)) {
                int n = Math.min(dragType == 0 ? carried.func_190916_E() : 1, slot.func_178170_b(carried));
                if (n > 0) {
                    slot.func_75215_d(ItemHandlerHelper.copyStackWithSize(carried, n));
                    carried.func_190918_g(n);
                }
            }
        } else if (slot.func_82869_a(player)) {
            if (carried.func_190926_b()) {
                int n = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
                ItemStack taken = slot.func_75209_a(n);
                inv.func_70437_b(taken);
                if (!taken.func_190926_b()) slot.func_190901_a(player, taken);
            } else if (slot.func_75214_a(carried)) {
                if (ItemHandlerHelper.canItemStacksStack(inSlot, carried)) {
                    int n = Math.min(dragType == 0 ? carried.func_190916_E() : 1, slot.func_178170_b(carried) - inSlot.func_190916_E());
                    if (n > 0) {
                        slot.func_75215_d(ItemHandlerHelper.copyStackWithSize(inSlot, inSlot.func_190916_E() + n));
                        carried.func_190918_g(n);
                    }
                } else if (carried.func_190916_E() <= slot.func_178170_b(carried)) {
                    slot.func_75215_d(carried);
                    inv.func_70437_b(inSlot);
                }
            } else if (ItemHandlerHelper.canItemStacksStack(inSlot, carried)
                    && inSlot.func_190916_E() + carried.func_190916_E() <= carried.func_77976_d()) {
                ItemStack taken = slot.func_75209_a(inSlot.func_190916_E());
                carried.func_190920_e(carried.func_190916_E() + taken.func_190916_E());
                if (!taken.func_190926_b()) slot.func_190901_a(player, carried);
            }
            slot.func_75218_e();
        }
        if (inv.func_70445_o().func_190926_b()) inv.func_70437_b(ItemStack.field_190927_a);
        return ret;
    }

    /** detectAndSendChanges: copies changed slot contents into the client mirror. */
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack cur = field_75151_b.get(i).func_75211_c();
            if (i >= sent.size()) sent.add(null);
            ItemStack last = sent.get(i);
            if (last == null || !ItemHandlerHelper.stacksEqual(last, cur)) {
                ItemStack copy = cur.func_77946_l();
                sent.set(i, copy);
                if (clientMirror != null && i < clientMirror.field_75151_b.size()) clientMirror.func_75141_a(i, copy.func_77946_l());
            }
        }
    }

    /** putStackInSlot (client side of a slot update) */
    public void func_75141_a(int index, ItemStack stack) { func_75139_a(index).func_75215_d(stack); }

    /** onContainerClosed: a carried stack goes back into the player's main inventory as far as it fits. */
    public void func_75134_a(PlayerEntity player) {
        PlayerInventory inv = player.field_71071_by;
        ItemStack carried = inv.func_70445_o();
        if (carried.func_190926_b()) return;
        // The game's container drops a carried stack into the world on closing; here it goes into
        // the main inventory, and whatever does not fit stays carried.
        carried = ItemHandlerHelper.giveToMainInventory(inv, carried, false);
        inv.func_70437_b(carried.func_190926_b() ? ItemStack.field_190927_a : carried);
    }
}
