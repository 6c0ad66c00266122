/*
 * State lives in plain fields, with no bounding box or synced data, and ticking does nothing,
 * unlike the game's Entity.
 */
package net.minecraft.entity;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/** Stand-in for the host's net.minecraft.entity.Entity (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class Entity {
    private final EntityType<?> type;
    public World field_70170_p;
    private double x, y, z;
    public float field_70177_z, field_70125_A;
    public float field_70138_W = 0.6F;
    public boolean field_70128_L;
    private Vector3d motion = Vector3d.field_186680_a;
    private final Set<String> tags = new LinkedHashSet<>();
    private boolean sprinting, sneaking, inWater, swimming;

    public Entity(EntityType<?> type, World world) { this.type = type; this.field_70170_p = world; }

    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }
    /**
     * Only stores the coordinates; the game's setPosition also moves the bounding box.
     */
    public void func_70107_b(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double func_70092_e(double px, double py, double pz) { double dx = x - px, dy = y - py, dz = z - pz; return dx * dx + dy * dy + dz * dz; }
    public Direction func_174811_aO() { return Direction.func_176733_a(field_70177_z); }

    public Vector3d func_213322_ci() { return motion; }
    public void func_213293_j(double mx, double my, double mz) { motion = new Vector3d(mx, my, mz); }

    /** Adds a push given in the entity's frame (x strafe, z forward), turned by the yaw and scaled to speed. */
    public void func_213309_a(float speed, Vector3d input) {
        double len = input.func_189985_c();
        if (len < 1.0E-7D) return;
        Vector3d v = (len > 1.0D ? input.func_72432_b() : input).func_186678_a(speed);
        double s = Math.sin(Math.toRadians(field_70177_z)), c = Math.cos(Math.toRadians(field_70177_z));
        motion = motion.func_72441_c(v.field_72450_a * c - v.field_72449_c * s, v.field_72448_b, v.field_72449_c * c + v.field_72450_a * s);
    }

    public boolean func_70051_ag() { return sprinting; }
    public void func_70031_b(boolean v) { sprinting = v; }
    public boolean func_225608_bj_() { return sneaking; }
    public void func_226284_e_(boolean v) { sneaking = v; }
    public boolean func_203005_aq() { return inWater; }
    /**
     * The game computes the in-water state from nearby fluid each tick; here it changes only
     * through this setter.
     */
    public void setInWater(boolean v) { inWater = v; }
    public boolean func_203007_ba() { return swimming; }
    public void func_204711_a(boolean v) { swimming = v; }

    public Set<String> func_184216_O() { return tags; }
    public boolean func_184211_a(String tag) { return tags.size() < 1024 && tags.add(tag); }
    public boolean func_184197_b(String tag) { return tags.remove(tag); }

    public ITextComponent func_200200_C_() { return new TranslationTextComponent("entity." + String.valueOf(type.getRegistryName()).replace(':', '.')); }
    public ITextComponent func_145748_c_() { return func_200200_C_(); }

    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70089_S() { return !field_70128_L; }
    public void func_70071_h_() {}
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    public void func_70100_b_(PlayerEntity player) {}
}
