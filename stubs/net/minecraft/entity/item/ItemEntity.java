package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

/** Stand-in for the host's net.minecraft.entity.item.ItemEntity (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ItemEntity extends Entity {
    private ItemStack stack;
    private int pickupDelay;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(EntityType.field_200765_E, world);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    public ItemStack func_92059_d() { return stack; }
    public void func_92058_a(ItemStack stack) { this.stack = stack; }
    public void func_174869_p() { pickupDelay = 10; }

    /**
     * Ticking here only counts down the pickup delay and removes an emptied item; the game's item
     * entity also moves, merges with nearby items and despawns with age.
     */
    @Override public void func_70071_h_() {
        super.func_70071_h_();
        if (pickupDelay > 0) pickupDelay--;
        if (stack.func_190926_b()) func_70106_y();
    }

    /** The player touches the item: posts EntityItemPickupEvent, then what fits goes into the inventory. */
    @Override public void func_70100_b_(PlayerEntity player) {
        if (field_70170_p.field_72995_K || pickupDelay > 0 || field_70128_L) return;
        if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this))) {
            if (stack.func_190926_b()) func_70106_y();
            return;
        }
        player.field_71071_by.func_70441_a(stack);
        if (stack.func_190926_b()) func_70106_y();
    }
}
