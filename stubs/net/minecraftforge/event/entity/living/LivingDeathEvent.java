package net.minecraftforge.event.entity.living;

/** Stand-in for Forge's LivingDeathEvent */
@net.minecraftforge.eventbus.api.Cancelable
public class LivingDeathEvent extends LivingEvent {
    private final net.minecraft.util.DamageSource source;
    public LivingDeathEvent(net.minecraft.entity.LivingEntity entity, net.minecraft.util.DamageSource source) { super(entity); this.source = source; }
    public net.minecraft.util.DamageSource getSource() { return source; }
}
