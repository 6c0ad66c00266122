package net.minecraftforge.event.entity.player;

/** Stand-in for the host's net.minecraftforge.event.entity.player.EntityItemPickupEvent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
@net.minecraftforge.eventbus.api.Cancelable
public class EntityItemPickupEvent extends PlayerEvent {
    private final net.minecraft.entity.item.ItemEntity item;
    public EntityItemPickupEvent(net.minecraft.entity.player.PlayerEntity player, net.minecraft.entity.item.ItemEntity item) { super(player); this.item = item; }
    public net.minecraft.entity.item.ItemEntity getItem() { return item; }
}
