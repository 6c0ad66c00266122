package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/** Stand-in for the host's net.minecraft.util.DamageSource (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class DamageSource {
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

    public final String field_76373_n;
    private int flags; // 1 bypass armour, 2 creative, 4 absolute, 16 projectile, 32 magic, 64 explosion
    @Nullable private Entity immediate, trueSource;

    public DamageSource(String type) { field_76373_n = type; }

    public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource("player").withEntities(player, player); }

    /** Host helper: the entities behind an entity-caused source. */
    public DamageSource withEntities(@Nullable Entity immediate, @Nullable Entity trueSource) { this.immediate = immediate; this.trueSource = trueSource; return this; }
    private DamageSource set(int f) { flags |= f; return this; }

    public String func_76355_l() { return field_76373_n; }
    @Nullable public Entity func_76346_g() { return trueSource; }
    @Nullable public Entity func_76364_f() { return immediate; }
    public boolean func_76357_e() { return (flags & 2) != 0; }
    /** isCreativePlayer: the true attacker is a player in creative mode. */
    public boolean func_180136_u() { return trueSource instanceof PlayerEntity && ((PlayerEntity) trueSource).field_71075_bZ.field_75098_d; }
    public boolean func_76352_a() { return (flags & 16) != 0; }
    public boolean func_82725_o() { return (flags & 32) != 0; }
    public boolean func_94541_c() { return (flags & 64) != 0; }
    public DamageSource func_76348_h() { return set(1); }
    public DamageSource func_76359_i() { return set(2); }
    public DamageSource func_151518_m() { return set(4); }
    public DamageSource func_76349_b() { return set(16); }
    public DamageSource func_82726_p() { return set(32); }
    public DamageSource func_94540_d() { return set(64); }

    /**
     * Builds the message from this source's own entities: death.attack.<type>, plus the killer's
     * name when there is one. The game's DamageSource instead asks the victim for its attacking
     * entity, and when there is one it uses the key death.attack.<type>.player.
     */
    public ITextComponent func_151519_b(LivingEntity victim) {
        Entity killer = trueSource != null ? trueSource : immediate;
        String key = "death.attack." + field_76373_n;
        return killer == null ? new TranslationTextComponent(key, victim.func_145748_c_()) : new TranslationTextComponent(key, victim.func_145748_c_(), killer.func_145748_c_());
    }

    @Override public String toString() { return "DamageSource{" + field_76373_n + "}"; }
}
