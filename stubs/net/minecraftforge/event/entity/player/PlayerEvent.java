package net.minecraftforge.event.entity.player;

/** Stand-in for Forge's PlayerEvent */
public class PlayerEvent extends net.minecraftforge.event.entity.living.LivingEvent {
    private final net.minecraft.entity.player.PlayerEntity player;
    public PlayerEvent(net.minecraft.entity.player.PlayerEntity player) { super(player); this.player = player; }
    public net.minecraft.entity.player.PlayerEntity getPlayer() { return player; }
}
