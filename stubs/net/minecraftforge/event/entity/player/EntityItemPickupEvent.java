package net.minecraftforge.event.entity.player;

/** Stand-in for Forge's EntityItemPickupEvent */
@net.minecraftforge.eventbus.api.Cancelable
public class EntityItemPickupEvent extends PlayerEvent {
    private final net.minecraft.entity.item.ItemEntity item;
    /**
     * Unlike Forge's event, this stub declares no result.
     */
    public EntityItemPickupEvent(net.minecraft.entity.player.PlayerEntity player, net.minecraft.entity.item.ItemEntity item) { super(player); this.item = item; }
    public net.minecraft.entity.item.ItemEntity getItem() { return item; }
}
