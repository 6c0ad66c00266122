package net.minecraftforge.event.entity.living;

/** Stand-in for the host's net.minecraftforge.event.entity.living.LivingKnockBackEvent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
@net.minecraftforge.eventbus.api.Cancelable
public class LivingKnockBackEvent extends LivingEvent {
    private float strength; private double ratioX, ratioZ;
    public LivingKnockBackEvent(net.minecraft.entity.LivingEntity target, float strength, double ratioX, double ratioZ) {
        super(target); this.strength = strength; this.ratioX = ratioX; this.ratioZ = ratioZ;
    }
    public float getStrength() { return strength; }
    public double getRatioX() { return ratioX; }
    public double getRatioZ() { return ratioZ; }
    public void setStrength(float strength) { this.strength = strength; }
    public void setRatioX(double ratioX) { this.ratioX = ratioX; }
    public void setRatioZ(double ratioZ) { this.ratioZ = ratioZ; }
}
