package net.minecraft.potion;

import java.util.Objects;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the host's net.minecraft.potion.EffectInstance (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class EffectInstance implements Comparable<EffectInstance> {
    private final Effect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean particles;
    private boolean icon;

    public EffectInstance(Effect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean particles) {
        this(effect, duration, amplifier, ambient, particles, particles);
    }

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.particles = particles;
        this.icon = icon;
    }

    public EffectInstance(EffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.particles, other.icon);
    }

    /** getPotion */
    public Effect func_188419_a() { return effect; }

    /** getDuration (ticks left) */
    public int func_76459_b() { return duration; }

    /** getAmplifier (0 = level I) */
    public int func_76458_c() { return amplifier; }

    /** combine: merges a new instance of the same effect into this one (higher amplifier wins, else the longer duration); true when changed */
    public boolean func_199308_a(EffectInstance other) {
        if (other.effect != effect) return false;
        boolean changed = false;
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
            changed = true;
        }
        if (other.ambient != ambient && (!other.ambient || changed)) { ambient = other.ambient; changed = true; }
        if (other.particles != particles) { particles = other.particles; changed = true; }
        if (other.icon != icon) { icon = other.icon; changed = true; }
        return changed;
    }

    /** tick: applies the effect when ready and counts down; false once it has run out (the runnable, for hidden effects, is not used) */
    public boolean func_76455_a(LivingEntity entity, Runnable hiddenExpired) {
        if (duration > 0) {
            if (effect.func_76397_a(duration, amplifier)) effect.func_76394_a(entity, amplifier);
            duration--;
        }
        return duration > 0;
    }

    /** write to NBT: Id (registry name), Amplifier, Duration, Ambient, ShowParticles, ShowIcon */
    public CompoundNBT func_82719_a(CompoundNBT nbt) {
        nbt.func_74778_a("Id", String.valueOf(effect.getRegistryName()));
        nbt.func_74774_a("Amplifier", (byte) amplifier);
        nbt.func_74768_a("Duration", duration);
        nbt.func_74757_a("Ambient", ambient);
        nbt.func_74757_a("ShowParticles", particles);
        nbt.func_74757_a("ShowIcon", icon);
        return nbt;
    }

    /** read from NBT; null when the id names no registered effect */
    public static EffectInstance func_82722_b(CompoundNBT nbt) {
        String id = nbt.func_74779_i("Id");
        if (id.isEmpty()) return null;
        ResourceLocation rl;
        try {
            rl = new ResourceLocation(id);
        } catch (RuntimeException e) {
            return null;
        }
        if (!ForgeRegistries.POTIONS.containsKey(rl)) return null;
        boolean particles = !nbt.func_74764_b("ShowParticles") || nbt.func_74767_n("ShowParticles");
        boolean icon = nbt.func_74764_b("ShowIcon") ? nbt.func_74767_n("ShowIcon") : particles;
        return new EffectInstance(ForgeRegistries.POTIONS.getValue(rl), nbt.func_74762_e("Duration"), nbt.func_74771_c("Amplifier"),
                nbt.func_74767_n("Ambient"), particles, icon);
    }

    @Override
    public int compareTo(EffectInstance o) { return ambient != o.ambient ? (ambient ? 1 : -1) : Integer.compare(duration, o.duration); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EffectInstance)) return false;
        EffectInstance e = (EffectInstance) o;
        return effect == e.effect && duration == e.duration && amplifier == e.amplifier && ambient == e.ambient;
    }

    @Override
    public int hashCode() { return Objects.hash(effect, duration, amplifier, ambient); }
}
