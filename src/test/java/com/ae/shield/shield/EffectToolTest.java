/*
 * Drives the fly, speed and reach effects and the crafting tools through a fake server world.
 * player() builds a ServerPlayerEntity with movement flags and a speed effect, each world.tick()
 * runs the effects once, and the assertions read the player's state between ticks. Effects are
 * added for 2 ticks, so after one tick they are still active and after the third they have expired
 * and been reset. The crafting test takes a result out of a CraftingResultSlot and inspects what
 * stays in the grid.
 */
package com.ae.shield.shield;

import com.ae.shield.common.effect.EffectList;
import com.ae.shield.common.items.ItemList;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.CraftingResultSlot;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** J16: the fly, speed and reach effects on a ticking player; J20: crafting takes the tools back damaged. */
class EffectToolTest {
    @TempDir static Path gameDir;
    /**
     * A new world for each test instance, since JUnit creates one instance per test; the players a
     * test builds are created in it, and world.tick() updates them.
     */
    final ServerWorld world = new ServerWorld(new ClientWorld());

    @BeforeAll static void load() { Host.load(Dist.CLIENT, gameDir); }

    /**
     * Each flag goes to its own setter in parameter order, forward goes to field_191988_bg, and a
     * speed effect of level speedLevel lasting 2 ticks is added, so every player built here
     * carries the speed effect, even at level 0.
     */
    ServerPlayerEntity player(boolean sprint, boolean swim, boolean water, boolean sneak, float forward, int speedLevel) {
        ServerPlayerEntity p = new ServerPlayerEntity(world, "p");
        p.func_70031_b(sprint);
        p.func_204711_a(swim);
        p.setInWater(water);
        p.func_226284_e_(sneak);
        p.field_191988_bg = forward;
        p.func_195064_c(new EffectInstance(EffectList.SPEED_EFFECT.get(), 2, speedLevel));
        return p;
    }

    @Test
    void flySpeedAndReachWhileTheyLastAndAfter() {
        // Sprinting forward at speed level 2, with fly and reach added for the same 2 ticks, so
        // one tick leaves all three active.
        ServerPlayerEntity p = player(true, false, false, false, 1, 2);
        p.func_195064_c(new EffectInstance(EffectList.FLY_EFFECT.get(), 2, 0));
        p.func_195064_c(new EffectInstance(EffectList.REACH_EFFECT.get(), 2, 0));
        world.tick();
        assertTrue(p.field_71075_bZ.field_75101_c, "may fly");
        // Set by hand so the later check shows that the reset clears this flag as well as the
        // permission.
        p.field_71075_bZ.field_75100_b = true;
        assertEquals(1.25F, p.field_70138_W);
        // 0.23 is the push for a sprinting walker at speed level 2, against 0.1 for the
        // non-sprinting walker in the next test.
        assertEquals(0.23, p.func_213322_ci().field_72449_c, 1e-6);
        assertEquals(7.0, p.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111126_e(), 1e-9);
        // Two more ticks outlast the 2-tick effects, so the values fall back: reach from 7.0 to
        // 5.0 and field_70138_W from 1.25 to 0.6.
        world.tick();
        world.tick();
        assertFalse(p.field_71075_bZ.field_75101_c || p.field_71075_bZ.field_75100_b, "flight reset");
        assertEquals(0.6F, p.field_70138_W);
        assertEquals(5.0, p.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111126_e(), 1e-9);
        // Values set again after expiry must survive the next tick, which shows the reset runs
        // once on expiry and not on every tick.
        p.field_71075_bZ.field_75101_c = true;
        p.field_70138_W = 1;
        world.tick();
        assertTrue(p.field_71075_bZ.field_75101_c, "reset only once");
        assertEquals(1F, p.field_70138_W);
    }

    @Test
    void speedPushByMovementAndCreativeFlightLeftAlone() {
        // Six players that differ in their flags; creative has speed level 0 and no forward input.
        ServerPlayerEntity swim = player(true, true, true, false, 1, 2), water = player(false, false, true, false, 1, 2),
                walk = player(false, false, false, false, 1, 2), sneak = player(true, false, false, true, 1, 2),
                still = player(true, false, false, false, 0, 2), creative = player(false, false, false, false, 0, 0);
        // Given the creative flag and a one-tick fly effect; the tick must not set field_75101_c
        // for it.
        creative.field_71075_bZ.field_75098_d = true;
        creative.func_195064_c(new EffectInstance(EffectList.FLY_EFFECT.get(), 1, 0));
        world.tick();
        // Swimming gives 0.07, in water without swimming 0.12, plain walking 0.1; sneaking or zero
        // forward input give no push, and sneak keeps 0.6 for field_70138_W while still gets 1.25.
        assertEquals(0.07, swim.func_213322_ci().field_72449_c, 1e-6);
        assertEquals(0.12, water.func_213322_ci().field_72449_c, 1e-6);
        assertEquals(0.1, walk.func_213322_ci().field_72449_c, 1e-6);
        assertEquals(0.0, sneak.func_213322_ci().field_72449_c + still.func_213322_ci().field_72449_c);
        assertEquals(0.6F, sneak.field_70138_W);
        assertEquals(1.25F, still.field_70138_W);
        assertFalse(creative.field_71075_bZ.field_75101_c, "creative flight is not handled");
    }

    @Test
    void craftingGivesToolsBackDamagedAndUsesUpTheLastPoint() {
        ServerPlayerEntity p = new ServerPlayerEntity(world, "p");
        Inventory grid = new Inventory(9), result = new Inventory(1);
        // Damaged to one below its maximum, so a single further use breaks the mortar.
        ItemStack worn = new ItemStack(ItemList.MORTAR.get());
        worn.func_196085_b(worn.func_77958_k() - 1);
        grid.func_70299_a(0, new ItemStack(ItemList.HAMMER.get()));
        grid.func_70299_a(1, worn);
        // Two of this item, so one is consumed and one stays, unlike the tools, which come back.
        grid.func_70299_a(2, new ItemStack(Items.field_151042_j, 2));
        grid.func_70299_a(4, new ItemStack(ItemList.SHEAR.get()));
        result.func_70299_a(0, new ItemStack(ItemList.PLATES_IRON.get()));
        Slot slot = new CraftingResultSlot(p, grid, result, 0, 0, 0);
        // Taking the result slot's stack runs the crafting hook on the 3x3 grid; the hammer and
        // shear come back with damage 1 and the mortar is used up.
        slot.func_190901_a(p, slot.func_75209_a(1));
        assertSame(ItemList.HAMMER.get(), grid.func_70301_a(0).func_77973_b());
        assertEquals(1, grid.func_70301_a(0).func_77952_i());
        assertTrue(grid.func_70301_a(1).func_190926_b(), "used up");
        assertEquals(1, grid.func_70301_a(2).func_190916_E());
        assertEquals(1, grid.func_70301_a(4).func_77952_i());
    }
}
