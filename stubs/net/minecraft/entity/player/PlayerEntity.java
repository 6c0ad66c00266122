package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/** Stand-in for the host's net.minecraft.entity.player.PlayerEntity (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public final PlayerContainer field_71069_bz;
    public Container field_71070_bA;
    public double field_71094_bP, field_71095_bQ, field_71085_bR;
    private final String name;
    /** Status messages sent to this player, oldest first. */
    public final List<ITextComponent> statusMessages = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    /** Makes the player and adds it to the world. */
    public PlayerEntity(World world, String name) {
        super(EntityType.field_200729_aH, world);
        this.name = name;
        field_71070_bA = field_71069_bz = new PlayerContainer(field_71071_by, !world.field_72995_K, this);
        // The game's player constructor does not add the player to the world; here it does, so
        // making a player also spawns it.
        world.func_217376_c(this);
    }

    @Override public ITextComponent func_200200_C_() { return new StringTextComponent(name); }

    @Override public void func_70107_b(double x, double y, double z) {
        super.func_70107_b(x, y, z);
        field_71094_bP = x; field_71095_bQ = y; field_71085_bR = z;
    }

    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

    @Override public ItemStack func_184582_a(EquipmentSlotType slot) {
        return field_71071_by.func_70301_a(slot == EquipmentSlotType.MAINHAND ? field_71071_by.field_70461_c : slot == EquipmentSlotType.OFFHAND ? 40 : 36 + slot.func_188454_b());
    }

    @Override public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        field_71071_by.func_70299_a(slot == EquipmentSlotType.MAINHAND ? field_71071_by.field_70461_c : slot == EquipmentSlotType.OFFHAND ? 40 : 36 + slot.func_188454_b(), stack);
    }

    @Override public boolean func_180431_b(DamageSource source) { return super.func_180431_b(source) || field_71075_bZ.field_75102_a && !source.func_76357_e(); }

    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }
    public void func_71029_a(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    /** Closes the open GUI: back to the player's own container. */
    public void func_71053_j() {
        if (field_71070_bA != field_71069_bz) field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }

    /**
     * Only the inventory ticks here; the game's living tick also runs movement, health
     * regeneration and the pickup of nearby items.
     */
    @Override public void func_70636_d() { field_71071_by.func_70429_k(); }
}
