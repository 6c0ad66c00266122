package net.minecraftforge.event.entity;

/** Stand-in for the host's net.minecraftforge.event.entity.EntityEvent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class EntityEvent extends net.minecraftforge.eventbus.api.Event {
    private final net.minecraft.entity.Entity entity;
    public EntityEvent(net.minecraft.entity.Entity entity) { this.entity = entity; }
    public net.minecraft.entity.Entity getEntity() { return entity; }
}
