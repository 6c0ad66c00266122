package net.minecraftforge.event.entity.living;

/** Stand-in for Forge's LivingHurtEvent */
@net.minecraftforge.eventbus.api.Cancelable
public class LivingHurtEvent extends LivingEvent {
    private final net.minecraft.util.DamageSource source;
    private float amount;
    public LivingHurtEvent(net.minecraft.entity.LivingEntity entity, net.minecraft.util.DamageSource source, float amount) { super(entity); this.source = source; this.amount = amount; }
    public net.minecraft.util.DamageSource getSource() { return source; }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
}
