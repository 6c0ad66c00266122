package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

/** Stand-in for the host's net.minecraft.advancements.criterion.UsedTotemTrigger: records each trigger. */
public class UsedTotemTrigger {
    /**
     * Records each trigger and grants nothing, unlike the game.
     */
    private final List<Object[]> triggered = new ArrayList<>();

    /** trigger */
    public void func_193187_a(ServerPlayerEntity player, ItemStack stack) { triggered.add(new Object[]{player, stack.func_77946_l()}); }
}
