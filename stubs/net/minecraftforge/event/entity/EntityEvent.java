package net.minecraftforge.event.entity;

/** Stand-in for Forge's EntityEvent */
public class EntityEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * Stored but never returned; Forge's EntityEvent gives it out through getEntity().
     */
    private final net.minecraft.entity.Entity entity;
    public EntityEvent(net.minecraft.entity.Entity entity) { this.entity = entity; }
}
