package net.minecraftforge.event.entity.player;

/** Stand-in for the host's net.minecraftforge.event.entity.player.PlayerEvent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class PlayerEvent extends net.minecraftforge.event.entity.living.LivingEvent {
    private final net.minecraft.entity.player.PlayerEntity player;
    public PlayerEvent(net.minecraft.entity.player.PlayerEntity player) { super(player); this.player = player; }
    public net.minecraft.entity.player.PlayerEntity getPlayer() { return player; }
}
