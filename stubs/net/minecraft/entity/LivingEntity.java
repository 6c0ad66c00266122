/*
 * Health, attributes, effects and equipment are plain maps and fields; damage, knockback and death
 * post the Forge events but skip much of the game's combat logic.
 */
package net.minecraft.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

/** Stand-in for the host's net.minecraft.entity.LivingEntity (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class LivingEntity extends Entity {
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;
    protected boolean dead;
    @Nullable public DamageSource deathSource;
    public float field_191988_bg;
    /** Knockbacks that went through (not cancelled). */
    public int knockbackCount;

    public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        health = func_110138_aP();
    }

    /**
     * Any attribute is made on demand here; in the game this returns null for one the entity type
     * does not have.
     */
    public ModifiableAttributeInstance func_110148_a(Attribute a) { return attributes.computeIfAbsent(a, ModifiableAttributeInstance::new); }
    public float func_110143_aJ() { return health; }
    public float func_110138_aP() { return (float) func_110148_a(Attributes.field_233818_a_).func_111126_e(); }
    public void func_70606_j(float value) { health = Math.max(0.0F, Math.min(value, func_110138_aP())); }
    @Override public boolean func_70089_S() { return !field_70128_L && health > 0; }

    public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment.getOrDefault(slot, ItemStack.field_190927_a); }
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack func_184614_ca() { return func_184582_a(EquipmentSlotType.MAINHAND); }
    public ItemStack func_184592_cb() { return func_184582_a(EquipmentSlotType.OFFHAND); }
    public ItemStack func_184586_b(Hand hand) { return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb(); }
    public void func_184611_a(Hand hand, ItemStack stack) { func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack); }

    public boolean func_70644_a(Effect effect) { return effects.containsKey(effect); }
    @Nullable public EffectInstance func_70660_b(Effect effect) { return effects.get(effect); }

    /** A new effect applies its attribute modifiers; an existing one is combined with the new instance. */
    public boolean func_195064_c(EffectInstance instance) {
        EffectInstance old = effects.get(instance.func_188419_a());
        if (old == null) effects.put(instance.func_188419_a(), instance);
        else modifiers(old, false);
        boolean changed = old == null || old.func_199308_a(instance);
        modifiers(old == null ? instance : old, true);
        return changed;
    }

    public boolean func_195063_d(Effect effect) {
        EffectInstance old = effects.remove(effect);
        if (old != null) modifiers(old, false);
        return old != null;
    }

    public boolean func_195061_cb() {
        if (field_70170_p.field_72995_K || effects.isEmpty()) return false;
        for (Effect e : new ArrayList<>(effects.keySet())) func_195063_d(e);
        return true;
    }

    private void modifiers(EffectInstance inst, boolean add) {
        Effect effect = inst.func_188419_a();
        for (Map.Entry<Attribute, AttributeModifier> e : effect.func_111186_k().entrySet()) {
            AttributeModifier m = e.getValue();
            func_110148_a(e.getKey()).func_111124_b(m);
            if (add) func_110148_a(e.getKey()).func_233767_b_(new AttributeModifier(m.func_111167_a(), effect.func_76393_a(),
                    effect.func_111183_a(inst.func_76458_c(), m), m.func_220375_c()));
        }
        func_70606_j(health);
    }

    public boolean func_180431_b(DamageSource source) { return field_70128_L; }

    /** Forge's order: LivingHurtEvent (then health), knockback from the attacker, death at zero health. */
    @Override public boolean func_70097_a(DamageSource source, float amount) {
        // No LivingAttackEvent and no invulnerability ticks here, unlike the game.
        if (field_70170_p.field_72995_K || dead || func_180431_b(source) || health <= 0) return false;
        func_70665_d(source, amount);
        Entity attacker = source.func_76346_g() != null ? source.func_76346_g() : source.func_76364_f();
        if (attacker != null && attacker != this)
            func_233627_a_(0.4F, attacker.func_226277_ct_() - func_226277_ct_(), attacker.func_226281_cx_() - func_226281_cx_());
        if (health <= 0) func_70645_a(source);
        return true;
    }

    /**
     * Armor, potion reductions, absorption and LivingDamageEvent are skipped; the hurt amount goes
     * straight to health.
     */
    protected void func_70665_d(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (!MinecraftForge.EVENT_BUS.post(event) && event.getAmount() > 0) func_70606_j(health - event.getAmount());
    }

    /** Knockback away from the direction (ratioX, ratioZ), after LivingKnockBackEvent. */
    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        LivingKnockBackEvent event = new LivingKnockBackEvent(this, strength, ratioX, ratioZ);
        // Ignores knockback resistance and replaces the motion with no upward lift, where the game
        // halves the old motion and lifts a grounded entity.
        if (MinecraftForge.EVENT_BUS.post(event) || event.getStrength() <= 0) return;
        knockbackCount++;
        Vector3d push = new Vector3d(-event.getRatioX(), 0, -event.getRatioZ()).func_72432_b().func_186678_a(event.getStrength());
        func_213293_j(push.field_72450_a, push.field_72448_b, push.field_72449_c);
    }

    /** LivingDeathEvent; a cancelled death leaves the entity alive. */
    public void func_70645_a(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)) || dead) return;
        dead = true;
        deathSource = source;
    }

    /** LivingUpdateEvent, then (server) effects count down, then livingTick. */
    @Override public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K) for (EffectInstance inst : new ArrayList<>(effects.values()))
            if (effects.get(inst.func_188419_a()) == inst && !inst.func_76455_a(this, () -> {})) func_195063_d(inst.func_188419_a());
        func_70636_d();
    }

    public void func_70636_d() {}
}
