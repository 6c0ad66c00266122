/*
 * Tests the carried shield's per-tick work and the right-click upgrades. maker() writes a
 * fitting's plies, intensity, cd_count and up to four stored effects into its tag, and carry()
 * puts a shield with an fe_energy tag into the player's main inventory. Each world.tick() makes
 * the shield spend energy on its fittings, and the tests read the results back from the tags.
 * use() fills the off hand, runs the main-hand item's handler and returns the main-hand level tag;
 * each test gets a fresh world and player from the @BeforeEach method.
 */
package com.ae.shield.shield;

import com.ae.shield.common.effect.EffectList;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static com.ae.shield.common.items.ItemList.*;
import static org.junit.jupiter.api.Assertions.*;

/** J6: the carried shield ticks its fittings; J10: rectifier upgrade with circuits and totem charging, by right-click. */
class TickChargeTest {
    @TempDir static Path gameDir;
    ServerWorld world;
    ServerPlayerEntity player;

    /**
     * Loader and server are set up once for all tests; each test then builds its own world.
     */
    @BeforeAll static void load() { Host.load(Dist.CLIENT, gameDir); Host.startServer(); }

    @BeforeEach void player() { world = new ServerWorld(new ClientWorld()); player = new ServerPlayerEntity(world, "p"); }

    /**
     * The Effects list always gets four entries, saved effects first and empty compounds after;
     * effects past the fourth are dropped, and with no effects no list is written.
     */
    static ItemStack maker(RegistryObject<Item> item, int plies, float intensity, float cd, EffectInstance... effects) {
        ItemStack s = new ItemStack(item.get());
        CompoundNBT t = s.func_196082_o();
        t.func_74768_a("plies", plies);
        t.func_74776_a("intensity", intensity);
        t.func_74776_a("cd_count", cd);
        ListNBT list = new ListNBT();
        for (int i = 0; i < 4; i++) list.add(i < effects.length ? effects[i].func_82719_a(new CompoundNBT()) : new CompoundNBT());
        if (effects.length > 0) t.func_218657_a("Effects", list);
        return s;
    }

    static IItemHandlerModifiable inv(ItemStack shield) {
        // orElse(null) gives null for a stack without the item handler, and the caller then throws
        // on use.
        return (IItemHandlerModifiable) shield.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
    }

    /** A shield with this energy and fittings from slot 0, carried in the player's main inventory. */
    ItemStack carry(int energy, ItemStack... fits) {
        ItemStack s = new ItemStack(SHIELD.get());
        s.func_196082_o().func_74768_a("fe_energy", energy);
        for (int i = 0; i < fits.length; i++) inv(s).setStackInSlot(i, fits[i]);
        // Picks the first empty slot from 9 to 35 of the main list, so several shields can be
        // carried at once; if none is empty, indexOf returns -1 and slot 8 is overwritten.
        player.field_71071_by.field_70462_a.set(9 + player.field_71071_by.field_70462_a.subList(9, 36).indexOf(ItemStack.field_190927_a), s);
        return s;
    }

    static int energy(ItemStack shield) { return shield.func_77978_p().func_74762_e("fe_energy"); }
    static CompoundNBT tag(ItemStack shield, int slot) { return inv(shield).getStackInSlot(slot).func_77978_p(); }
    static float f(ItemStack shield, int slot, String key) { return tag(shield, slot).func_74760_g(key); }

    @Test
    void tickRebuildsCoolsAppliesEffectsAndHeals() {
        ItemStack e = ItemStack.field_190927_a;
        // Slots: 0 a field shield cooling from 5, 1 and 7 nano robots, 5 an empty particle shield,
        // 6 HEV, 8 a capacitor bank; 2 to 4 are empty.
        ItemStack shield = carry(100000, maker(FIELD_SHIELD, 1, 0, 5),
                maker(NANO_ROBOT, 2, 32, 0, new EffectInstance(Effects.field_76428_l, 100, 0)), e, e, e,
                maker(PARTICLE_SHIELD, 0, 0, 0), maker(HEV, 2, 32, 0),
                maker(NANO_ROBOT, 2, 32, 0, new EffectInstance(EffectList.REACH_EFFECT.get(), 100, 0), new EffectInstance(Effects.field_76426_n, 100, 0)),
                new ItemStack(CAPACITOR_BANK.get()));
        // Health below full, so HEV's healing shows as the rise from 10 to 14.
        player.func_70606_j(10);
        world.tick();
        // bank 40, two stored effects 2 x 50, HEV cure 50, particle rebuild 6
        assertEquals(100000 - 196, energy(shield));
        // The second tick costs only the bank's 40 and the rebuild's 6, since the stored effects
        // and the HEV cost of the first tick are not charged again.
        world.tick();
        assertEquals(100000 - 196 - 46, energy(shield));
        // Two ticks of rebuild at 0.125 each give the particle shield 1 ply at 0.25.
        assertEquals(0.25F, f(shield, 5, "intensity"), 1e-5);
        assertEquals(1, tag(shield, 5).func_74762_e("plies"));
        // Cooling runs at 1.1 per tick with the bank paid, so 5 drops to 2.8.
        assertEquals(5 - 2 * 1.1F, f(shield, 0, "cd_count"), 1e-4);
        assertTrue(player.func_70644_a(Effects.field_76426_n));
        // The robot in slot 7, nearer the top, gave its effects and the one in slot 1 did not.
        assertFalse(player.func_70644_a(Effects.field_76428_l), "only the first nano robot works");
        assertTrue(player.func_70644_a(EffectList.REACH_EFFECT.get()));
        assertEquals(14F, player.func_110143_aJ(), 1e-5, "HEV's instant health");
        assertEquals(1, shield.func_77978_p().func_74762_e("isWorking"));
    }

    @Test
    void tickRulesOfRebuildChargingBanksAndRobots() {
        ItemStack e = ItemStack.field_190927_a;
        // All four shields are carried together in slots 9 to 12 and tick together.
        ItemStack poor = carry(5, maker(PARTICLE_SHIELD, 0, 0, 0));
        ItemStack carry = carry(100, maker(PARTICLE_SHIELD, 1, 19.9F, 0), maker(PARTICLE_SHIELD, 2, 19.9F, 0));
        ItemStack blocked = carry(30, maker(PARTICLE_SHIELD, 0, 0, 0), e, e, e, e, e, e,
                maker(FIELD_SHIELD, 1, 0, 3), new ItemStack(CAPACITOR_BANK.get()));
        ItemStack robot = carry(60, maker(NANO_ROBOT, 2, 32, 0,
                new EffectInstance(Effects.field_76426_n, 100, 0), new EffectInstance(Effects.field_76444_x, 100, 0)));
        world.tick();
        // 5 energy is short of the 6 a rebuild costs, so nothing is paid and isWorking stays 0.
        assertEquals(5, energy(poor), "a part payment buys nothing");
        assertEquals(0, f(poor, 0, "intensity"));
        assertEquals(0, poor.func_77978_p().func_74762_e("isWorking"));
        // the highest slot that is not full charges; past the maximum, intensity starts a new layer
        assertEquals(94, energy(carry));
        assertEquals(2, tag(carry, 1).func_74762_e("plies"));
        assertEquals(20F, f(carry, 1, "intensity"), 1e-5);
        assertEquals(19.9F, f(carry, 0, "intensity"), 1e-5);
        world.tick();
        // On the next tick slot 1 is full, so slot 0 charges: 19.9 + 0.125 overflows into a second
        // ply at 0.025.
        assertEquals(88, energy(carry));
        assertEquals(2, tag(carry, 0).func_74762_e("plies"));
        assertEquals(0.025F, f(carry, 0, "intensity"), 1e-4);
        // a cooling maker above keeps lower makers from charging; a bank without its cost does not speed
        assertEquals(0, f(blocked, 0, "intensity"));
        // The bank's 40 exceeds the 30 held, so nothing is spent and cooling goes from 3 to 1
        // without the bank's help.
        assertEquals(1F, f(blocked, 7, "cd_count"), 1e-5);
        assertEquals(30, energy(blocked));
        // energy for one stored effect only: the robot stops there
        assertTrue(player.func_70644_a(Effects.field_76426_n));
        assertFalse(player.func_70644_a(Effects.field_76444_x));
        // 50 for the first stored effect leaves 10, short of the 50 the second would cost.
        assertEquals(10, energy(robot));
    }

    /**
     * Sets the off hand, runs the main-hand item's handler with the given world and hand, and
     * returns the main-hand level tag, which reads 0 before any upgrade.
     */
    int use(ItemStack offHand, World w, Hand hand) {
        player.func_184611_a(Hand.OFF_HAND, offHand);
        player.func_184614_ca().func_77973_b().func_77659_a(w, player, hand);
        return player.func_184614_ca().func_196082_o().func_74762_e("level");
    }

    @Test
    void rightClickUpgradesRectifiersWithCircuitsAndChargesTotems() {
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(CAPACITOR_BANK.get()));
        // Three elite circuits in the off hand: one is used, level reads 2 and one sound is
        // logged.
        assertEquals(2, use(new ItemStack(CIRCUITS_ELITE.get(), 3), world, Hand.MAIN_HAND));
        assertEquals(2, player.func_184592_cb().func_190916_E());
        assertEquals(1, world.sounds.size());

        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(UNDYING_PROTECTION.get()));
        // Totems in slots 5 and 6 and one in the off hand; after the use the off hand and slot 5
        // are empty and the count reads 3.
        player.field_71071_by.field_70462_a.set(5, new ItemStack(Items.field_190929_cY));
        player.field_71071_by.field_70462_a.set(6, new ItemStack(Items.field_190929_cY));
        use(new ItemStack(Items.field_190929_cY), world, Hand.MAIN_HAND);
        assertEquals(3, player.func_184614_ca().func_77978_p().func_74762_e("totem"));
        assertTrue(player.func_184592_cb().func_190926_b() && player.field_71071_by.field_70462_a.get(5).func_190926_b());
        // With an empty off hand the count stays at 3.
        use(ItemStack.field_190927_a, world, Hand.MAIN_HAND);
        assertEquals(3, player.func_184614_ca().func_77978_p().func_74762_e("totem"), "no totem in the off hand");
    }

    @Test
    void rectifierUpgradeRefusals() {
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(CAPACITOR_BANK.get()));
        // one circuit only, another tier, the off hand used, the client side
        assertEquals(0, use(new ItemStack(CIRCUITS_ELITE.get(), 1), world, Hand.MAIN_HAND)
                + use(new ItemStack(CIRCUITS_ADVANCED.get(), 8), world, Hand.MAIN_HAND)
                + use(new ItemStack(CIRCUITS_ELITE.get(), 8), world, Hand.OFF_HAND)
                + use(player.func_184592_cb(), new ClientWorld(), Hand.MAIN_HAND));
        // The off hand now holds 8 elite circuits; repeated uses climb to level 5, after which
        // further uses take none, so 4 are left.
        for (int i = 0; i < 5; i++) use(player.func_184592_cb(), world, Hand.MAIN_HAND);
        assertEquals(5, use(player.func_184592_cb(), world, Hand.MAIN_HAND));
        assertEquals(4, player.func_184592_cb().func_190916_E(), "nothing used at the top level");
    }
}
