package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

/** Stand-in for Forge's LivingEvent */
public class LivingEvent extends net.minecraftforge.event.entity.EntityEvent {
    private final LivingEntity entityLiving;
    public LivingEvent(LivingEntity entity) { super(entity); this.entityLiving = entity; }
    public LivingEntity getEntityLiving() { return entityLiving; }

    /** Posted each tick of a living entity. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class LivingUpdateEvent extends LivingEvent { public LivingUpdateEvent(LivingEntity e) { super(e); } }
    public static class LivingJumpEvent extends LivingEvent { public LivingJumpEvent(LivingEntity e) { super(e); } }
}
