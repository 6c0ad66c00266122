package net.minecraftforge.event.entity.living;

/** Stand-in for Forge's LivingKnockBackEvent */
@net.minecraftforge.eventbus.api.Cancelable
public class LivingKnockBackEvent extends LivingEvent {
    /**
     * Read-only here; Forge's event also has setters for these three values.
     */
    private float strength; private double ratioX, ratioZ;
    public LivingKnockBackEvent(net.minecraft.entity.LivingEntity target, float strength, double ratioX, double ratioZ) {
        super(target); this.strength = strength; this.ratioX = ratioX; this.ratioZ = ratioZ;
    }
    public float getStrength() { return strength; }
    public double getRatioX() { return ratioX; }
    public double getRatioZ() { return ratioZ; }
}
