/*
 * Checks how fittings inside a carried shield answer attacks on a player. wearer() places a shield
 * in inventory slot 3 holding fittings made by fit() or crafted(), hit() attacks and reports the
 * health lost, and tag() and left() read back a fitting's intensity, plies and cd_count. All tests
 * share one Sides world, with its sound and status logs, and one attacker, so log sizes are taken
 * before an action and compared after. Random blocks are made certain by roll(), which seeds the
 * Random the items share before the hit.
 */
package com.ae.shield.shield;

import com.ae.shield.Sides;
import com.ae.shield.common.enchantment.shieldSuffix.SuffixList;
import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

/** J3 (a shield absorbs a hit), J4 (no knockback), J5 (saved from death), J9 (suffixes) and the layer, limit and rate rules under them. */
class ProtectTest {
    /**
     * Set once in load() and shared by every test, so the world's sounds and entityStatuses lists
     * grow across tests and are only read relative to their size.
     */
    static Sides s;
    /**
     * Shared attacker behind melee(); the strike-back test calls func_70606_j(20) on it before
     * each measurement.
     */
    static ServerPlayerEntity attacker;

    @BeforeAll
    static void load(@TempDir Path dir) {
        s = new Sides(dir);
        attacker = new ServerPlayerEntity(s.world, "attacker");
        attacker.func_70107_b(1, 0, 0);
    }

    /** A fitting with the given layer state and extra tag values (name, value pairs). */
    static ItemStack fit(RegistryObject<Item> item, float intensity, int plies, Object... tags) {
        // Values after the first two are read as name, value pairs and stored as ints; an odd
        // count or a non-String name throws before the stack is returned.
        ItemStack st = new ItemStack(item.get());
        CompoundNBT t = st.func_196082_o();
        t.func_74776_a("intensity", intensity);
        t.func_74768_a("plies", plies);
        for (int i = 0; i < tags.length; i += 2) t.func_74768_a((String) tags[i], (Integer) tags[i + 1]);
        return st;
    }

    /** A player carrying, in inventory slot 3, a shield charged with energy and holding the fittings in slots 0.. */
    static ServerPlayerEntity wearer(int energy, ItemStack... fittings) {
        ItemStack shield = new ItemStack(ItemList.SHIELD.get());
        // orElseThrow fails the test at once if the shield has no item capability.
        IItemHandler inv = shield.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElseThrow(AssertionError::new);
        // Each fitting goes into the slot of its own index, and an empty remainder proves the
        // whole stack was taken.
        for (int i = 0; i < fittings.length; i++) assertTrue(inv.insertItem(i, fittings[i], false).func_190926_b());
        // A single receiveEnergy may accept less than asked, so the loop keeps offering the
        // shortfall until the store reaches energy; energy 0 skips it.
        IEnergyStorage e = energy(shield);
        while (e.getEnergyStored() < energy) e.receiveEnergy(energy - e.getEnergyStored(), false);
        ServerPlayerEntity p = new ServerPlayerEntity(s.world, "wearer");
        // Set straight into slot 3, so the shield is exactly what shieldOf() reads back.
        p.field_71071_by.field_70462_a.set(3, shield);
        return p;
    }

    static IEnergyStorage energy(ItemStack shield) { return shield.getCapability(CapabilityEnergy.ENERGY).orElseThrow(AssertionError::new); }

    static ItemStack shieldOf(ServerPlayerEntity p) { return p.field_71071_by.field_70462_a.get(3); }

    static float tag(ServerPlayerEntity p, int slot, String key) {
        // Reads the fitting inside the shield through the capability, so it sees the changes a hit
        // made there.
        return shieldOf(p).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElseThrow(AssertionError::new)
                .getStackInSlot(slot).func_196082_o().func_74760_g(key);
    }

    /** Remaining shield in intensity units: full layers below the top count as max each. */
    static float left(ServerPlayerEntity p, int slot, float max) { return (tag(p, slot, "plies") - 1) * max + tag(p, slot, "intensity"); }

    /** Attacks the player; returns the health lost. */
    static float hit(ServerPlayerEntity p, DamageSource src, float amount) {
        // Health is read before and after, so an absorbed hit gives 0 and an overflowing one
        // returns only the part that got through.
        float before = p.func_110143_aJ();
        p.func_70097_a(src, amount);
        return before - p.func_110143_aJ();
    }

    static DamageSource melee() { return DamageSource.func_76365_a(attacker); }

    /**
     * Takes element 4 of the last logged sound entry, so it names the sound of the most recent
     * action in any test.
     */
    static SoundEvent lastSound() { return (SoundEvent) s.world.sounds.get(s.world.sounds.size() - 1)[4]; }

    /** Seeds the items' shared random so that its next nextInt(100) is below 6 or not. */
    static void roll(boolean below6) throws Exception {
        // Searches seeds from 0 for one whose first nextInt(100) falls on the wanted side of 6;
        // reseeding the shared Random with it makes its next draw match that fresh Random's first
        // one.
        long i = 0;
        while ((new Random(i).nextInt(100) < 6) != below6) i++;
        // The static Random is reached by reflection through the field named here; setSeed changes
        // it for every later user in the same run.
        Field f = Item.class.getDeclaredField("field_77697_d");
        f.setAccessible(true);
        ((Random) f.get(null)).setSeed(i);
    }

    @Test
    void j3HitIsAbsorbedByRateWithSoundAndOutOfWorldPasses() {
        // Particle shield at intensity 20 with 2 plies and no energy; a 6-point melee hit takes 6,
        // leaving 14, and starts cd_count at 40.
        ServerPlayerEntity p = wearer(0, fit(ItemList.PARTICLE_SHIELD, 20, 2));
        int sounds = s.world.sounds.size();
        assertEquals(0, hit(p, melee(), 6));
        assertEquals(14, tag(p, 0, "intensity"), 1e-4);
        assertEquals(40, tag(p, 0, "cd_count"), 1e-4);
        assertEquals(sounds + 1, s.world.sounds.size());
        assertSame(SoundEvents.field_219603_Y, lastSound());
        // DamageSource.field_76380_i passes in full, neither draining nor playing a sound, so the
        // sound count stays one above the start.
        assertEquals(3, hit(p, DamageSource.field_76380_i, 3));
        assertEquals(14, tag(p, 0, "intensity"), 1e-4);
        assertEquals(sounds + 1, s.world.sounds.size());
        ServerPlayerEntity creative = new ServerPlayerEntity(s.world, "creative");
        creative.field_71075_bZ.field_75098_d = true;
        assertEquals(6, hit(p, DamageSource.func_76365_a(creative), 6)); // a creative player's hit passes
        assertEquals(14, tag(p, 0, "intensity"), 1e-4);
        assertEquals(0, hit(p, new DamageSource("shield_maker").func_151518_m(), 4)); // an absolute hit meets the shield
        assertEquals(10, tag(p, 0, "intensity"), 1e-4);
    }

    @Test
    void ratesPerDamageKind() {
        // One source per kind: melee, mob, projectile arrow, explosion, two built-in sources,
        // DamageSource.field_76377_j and an unmarked shield_maker source.
        DamageSource[] kinds = {melee(), new DamageSource("mob"), new DamageSource("arrow").func_76349_b(), new DamageSource("explosion").func_94540_d(),
                DamageSource.field_76376_m, DamageSource.field_82727_n, DamageSource.field_76377_j, new DamageSource("shield_maker")};
        // Intensity drained by a 10-point hit of each kind: 0 means the kind passes untouched and
        // starts no cooldown, and 14 is the 1.4 rate.
        float[] drained = {10, 10, 10, 10, 0, 0, 14, 10};
        for (int i = 0; i < kinds.length; i++) {
            ServerPlayerEntity p = wearer(0, fit(ItemList.PARTICLE_SHIELD, 20, 2));
            assertEquals(drained[i] == 0 ? 10 : 0, hit(p, kinds[i], 10), 1e-4, kinds[i].toString());
            // With 2 full plies of 20 the shield holds 40, so 40 minus left() is what the hit
            // took; for melee 40 - (1 x 20 + 10) = 10.
            assertEquals(drained[i], 40 - left(p, 0, 20), 1e-4, kinds[i].toString());
            assertEquals(drained[i] == 0 ? 0 : 40, tag(p, 0, "cd_count"), 1e-4);
        }
    }

    @Test
    void layerOverflowPeelsALayerOrPassesTheRestScaledBack() {
        // Melee 10 against a top layer of 4: the 4 empties it, the other 6 come out of the next
        // full layer of 20, leaving 1 ply at 14, and nothing reaches the player.
        ServerPlayerEntity p = wearer(0, fit(ItemList.PARTICLE_SHIELD, 4, 2));
        assertEquals(0, hit(p, melee(), 10));
        assertEquals(1, tag(p, 0, "plies"));
        assertEquals(14, tag(p, 0, "intensity"), 1e-4);
        // A single ply has no layer below it, so the overflow goes back to the player.
        p = wearer(0, fit(ItemList.PARTICLE_SHIELD, 4, 1));
        // other rate 1.4: drain 14, 4 held, the 10 left over goes back into damage by the same rate
        assertEquals(10f * 10 / 14, hit(p, DamageSource.field_76377_j, 10), 1e-4);
        assertEquals(0, tag(p, 0, "plies"));
        assertEquals(0, tag(p, 0, "intensity"));
        // Emptying the last ply plays this sound, and a later hit finds no shield and passes in
        // full.
        assertSame(SoundEvents.field_232697_bz_, lastSound());
        assertEquals(10, hit(p, melee(), 10));
    }

    @Test
    void upperLimitCostsPenaltyAndBlocks() {
        // UNDYING_PROTECTION at 24 x 2 holds 48: a 30-point hit is at the limit and drains 30,
        // leaving 18; 31 is over it and drains 31 + 10 = 41, leaving 7.
        ServerPlayerEntity p = wearer(0, fit(ItemList.UNDYING_PROTECTION, 24, 2));
        assertEquals(0, hit(p, new DamageSource("mob"), 30));
        assertEquals(18, left(p, 0, 24), 1e-4);
        p = wearer(0, fit(ItemList.UNDYING_PROTECTION, 24, 2));
        assertEquals(0, hit(p, new DamageSource("mob"), 31));
        assertEquals(48 - 41, left(p, 0, 24), 1e-4);
        p = wearer(0, fit(ItemList.UNDYING_PROTECTION, 24, 2));
        // 45 + 10 exceeds the 48 held, so all layers go, yet the hit is still blocked.
        assertEquals(0, hit(p, new DamageSource("mob"), 45));
        assertEquals(0, tag(p, 0, "plies"));
    }

    @Test
    void fieldBlocksAtRandomAndPlasmaAndAntiMagicStrikeBack() throws Exception {
        ServerPlayerEntity p = wearer(0, fit(ItemList.FIELD_SHIELD, 24, 2));
        // A draw below 6 blocks outright, spending no intensity and starting no cooldown.
        roll(true);
        assertEquals(0, hit(p, melee(), 10));
        assertEquals(24, tag(p, 0, "intensity"), 1e-4);
        assertEquals(0, tag(p, 0, "cd_count"));
        // A draw of 6 or more sends the hit to the shield, which drains 10 at rate 1.6, 16 of 24,
        // leaving 8.
        roll(false);
        assertEquals(0, hit(p, melee(), 10));
        assertEquals(8, tag(p, 0, "intensity"), 1e-4);
        // remote hits: 10 + 10 x level in 100, so level 9 always blocks
        ItemStack lucky = fit(ItemList.FIELD_SHIELD, 24, 2);
        // LEVEL_UP 9 is applied before the shield is built; 20 arrows in a row show that none
        // drains.
        lucky.func_77966_a(SuffixList.LEVEL_UP.get(), 9);
        p = wearer(0, lucky);
        for (int i = 0; i < 20; i++) assertEquals(0, hit(p, new DamageSource("arrow").func_76349_b(), 10));
        assertEquals(24, tag(p, 0, "intensity"), 1e-4);

        // Reset so the loss measured below comes from this one hit only.
        attacker.func_70606_j(20);
        p = wearer(0, fit(ItemList.PLASMA_SHIELD, 24, 2));
        assertEquals(0, hit(p, melee(), 10));
        assertEquals(20, tag(p, 0, "intensity"), 1e-4);
        // The strike-back is checked as 1 + 1.5 x k for a whole k from 1 to 5, that is 2.5, 4,
        // 5.5, 7 or 8.5, because which k comes is random.
        float lost = 20 - attacker.func_110143_aJ(), k = (lost - 1) / 1.5f;
        assertTrue(k >= 1 - 1e-4 && k <= 5 + 1e-4 && Math.abs(k - Math.round(k)) < 1e-4, "attacker lost " + lost);
        attacker.func_70606_j(20);
        // A projectile whose source is the attacker is blocked, but the attacker loses nothing and
        // keeps 20.
        assertEquals(0, hit(p, new DamageSource("arrow").func_76349_b().withEntities(attacker, attacker), 5));
        assertEquals(20, attacker.func_110143_aJ());

        p = wearer(0, fit(ItemList.ANTI_MAGIC_SHIELD, 24, 2));
        // Unblocked spell: the shield drains 4 of 24 and the caster loses 1.
        roll(false);
        DamageSource spell = new DamageSource("indirectMagic").func_82726_p().withEntities(attacker, attacker);
        assertEquals(0, hit(p, spell, 10));
        assertEquals(20, tag(p, 0, "intensity"), 1e-4);
        assertEquals(19, attacker.func_110143_aJ(), 1e-4);
        assertSame(SoundEvents.field_190021_aL, lastSound());
        // A blocking draw costs the caster a tenth of its 19, which is 1.9, then 5% of the 17.1
        // left, ending near 16.245.
        roll(true);
        hit(p, spell, 10);
        assertEquals(19 - 1.9f - 0.05f * 17.1f, attacker.func_110143_aJ(), 1e-3);
    }

    @Test
    void energyShieldSpendsALayerPerOverflowingHitAndBlocksIt() {
        // Energy shield with a 5-point top layer: a 10-point melee hit overflows it, so that layer
        // is spent and the hit blocked, leaving 1 ply at its maximum of 20.
        ServerPlayerEntity p = wearer(0, fit(ItemList.ENERGY_SHIELD, 5, 2));
        assertEquals(0, hit(p, melee(), 10));
        assertEquals(1, tag(p, 0, "plies"));
        assertEquals(20, tag(p, 0, "intensity"), 1e-4);
        // 10 at rate 1.4 takes 14 of 20, leaving 6.
        assertEquals(0, hit(p, melee(), 10));
        assertEquals(6, tag(p, 0, "intensity"), 1e-4);
        // 25 overflows the last 6: plies reach 0, the break sound plays and this hit is still
        // blocked; only the next one passes.
        assertEquals(0, hit(p, melee(), 25));
        assertEquals(0, tag(p, 0, "plies"));
        assertEquals(0, tag(p, 0, "intensity"));
        assertSame(SoundEvents.field_232697_bz_, lastSound());
        assertEquals(10, hit(p, melee(), 10));
        ItemStack hf = crafted(ItemList.ENERGY_SHIELD, SuffixList.HIGH_FREQUENCY, 1); // its own maximum: 10
        hf.func_196082_o().func_74776_a("intensity", 3);
        hf.func_196082_o().func_74768_a("plies", 3);
        // 3 plies with 3 on top and a maximum of 10: 5 x 1.4 = 7 overflows the top layer, which is
        // spent, leaving 2 full plies of 10.
        p = wearer(0, hf);
        assertEquals(0, hit(p, melee(), 5));
        assertEquals(2, tag(p, 0, "plies"));
        assertEquals(10, tag(p, 0, "intensity"), 1e-4);
    }

    @Test
    void rectifiersScaleOrAbsorbForEnergy() {
        // Amplifier alone: the 10-point hit lands as 13 and costs 20 energy.
        ServerPlayerEntity p = wearer(1000, fit(ItemList.AMPLIFIER, 0, 0));
        assertEquals(13, hit(p, melee(), 10), 1e-4);
        assertEquals(980, energy(shieldOf(p)).getEnergyStored());
        // DEFENSE_ASSISTANT at level 3 cuts the hit before it reaches the particle shield, which
        // drains only 6 of 20, at a cost of 120 energy.
        p = wearer(1000, fit(ItemList.DEFENSE_ASSISTANT, 0, 0, "level", 3), fit(ItemList.PARTICLE_SHIELD, 20, 1));
        assertEquals(0, hit(p, melee(), 10));
        assertEquals(14, tag(p, 1, "intensity"), 1e-4);
        assertEquals(880, energy(shieldOf(p)).getEnergyStored());
        // With 100 energy it cannot pay the 120, so the full 10 passes and nothing is spent.
        p = wearer(100, fit(ItemList.DEFENSE_ASSISTANT, 0, 0, "level", 3));
        assertEquals(10, hit(p, melee(), 10), 1e-4);
        assertEquals(100, energy(shieldOf(p)).getEnergyStored());
        // Life support absorbs the whole hit for 10000 energy; at 9999 it cannot pay, and the hit
        // passes with energy unchanged.
        p = wearer(25000, fit(ItemList.EMERGENCY_LIFE_SUPPORT_SYSTEM, 0, 0));
        assertEquals(0, hit(p, melee(), 10));
        assertEquals(15000, energy(shieldOf(p)).getEnergyStored());
        p = wearer(9999, fit(ItemList.EMERGENCY_LIFE_SUPPORT_SYSTEM, 0, 0));
        assertEquals(10, hit(p, melee(), 10));
        assertEquals(9999, energy(shieldOf(p)).getEnergyStored());
    }

    @Test
    void j4KnockbackCancelledOnlyWhileAMakerHoldsIntensityOrLayers() {
        // knockbackCount is 0 while a maker still holds intensity after the hit, and 1 when the
        // makers are empty or the hit broke the last layer.
        ServerPlayerEntity p = wearer(0, fit(ItemList.AMPLIFIER, 0, 0), fit(ItemList.PARTICLE_SHIELD, 20, 2));
        hit(p, melee(), 5);
        assertEquals(0, p.knockbackCount);
        p = wearer(0, fit(ItemList.ENERGY_SHIELD, 0, 1));
        hit(p, new DamageSource("magic").func_82726_p().withEntities(attacker, attacker), 1);
        assertEquals(0, p.knockbackCount);
        p = wearer(0, fit(ItemList.AMPLIFIER, 0, 0), fit(ItemList.PARTICLE_SHIELD, 0, 0));
        hit(p, melee(), 5);
        assertEquals(1, p.knockbackCount);
        p = wearer(0, fit(ItemList.PARTICLE_SHIELD, 4, 1));
        hit(p, melee(), 5);
        assertEquals(1, p.knockbackCount);
    }

    @Test
    void j5KillingBlowCancelledByUndyingLifeSupportOrCreateOtherwiseDeath() {
        // Totem count 2 with no intensity: the 30-point hit would kill, so the save runs and uses
        // one totem.
        ServerPlayerEntity p = wearer(0, fit(ItemList.UNDYING_PROTECTION, 0, 0, "totem", 2));
        // Effects.field_76424_c is added so the check can show that the save strips it.
        p.func_195064_c(new EffectInstance(Effects.field_76424_c, 200, 0));
        int statuses = s.world.entityStatuses.size();
        hit(p, melee(), 30);
        assertTrue(p.func_70089_S());
        assertEquals(1, p.func_110143_aJ());
        assertEquals(1, tag(p, 0, "totem"));
        assertFalse(p.func_70644_a(Effects.field_76424_c));
        // Durations and amplifier of the three effects the save applies; status byte 35 is looked
        // up at the index counted before the hit.
        assertEquals(900, p.func_70660_b(Effects.field_76428_l).func_76459_b());
        assertEquals(1, p.func_70660_b(Effects.field_76444_x).func_76458_c());
        assertEquals(800, p.func_70660_b(Effects.field_76426_n).func_76459_b());
        assertEquals((byte) 35, s.world.entityStatuses.get(statuses)[1]);

        // life support absorbs every hit it can pay for, so its death save is reached when the host's
        // death at zero health comes by another way
        p = wearer(20000, fit(ItemList.UNDYING_PROTECTION, 0, 0), fit(ItemList.EMERGENCY_LIFE_SUPPORT_SYSTEM, 0, 0, "level", 2));
        // Health set to zero and the death call made directly, because the life support would
        // absorb an ordinary hit; at level 2 the save costs 8000 of 20000.
        p.func_70606_j(0);
        p.func_70645_a(melee());
        assertNull(p.deathSource); // the death was cancelled: no death handling ran
        assertEquals(12000, energy(shieldOf(p)).getEnergyStored());
        // CREATE_SHIELD cancels the death with no energy at all.
        p = wearer(0, fit(ItemList.CREATE_SHIELD, 0, 0));
        p.func_70606_j(0);
        p.func_70645_a(melee());
        assertNull(p.deathSource);

        // 9999 energy pays neither the absorption nor the save, and this UNDYING_PROTECTION has no
        // totem, so the player dies and no energy is spent.
        p = wearer(9999, fit(ItemList.UNDYING_PROTECTION, 0, 0), fit(ItemList.EMERGENCY_LIFE_SUPPORT_SYSTEM, 0, 0));
        hit(p, melee(), 30);
        assertFalse(p.func_70089_S());
        assertNotNull(p.deathSource);
        assertEquals(9999, energy(shieldOf(p)).getEnergyStored());
        // A totem is present, but DamageSource.field_76380_i still kills.
        p = wearer(0, fit(ItemList.UNDYING_PROTECTION, 24, 2, "totem", 1));
        hit(p, DamageSource.field_76380_i, 30);
        assertFalse(p.func_70089_S());
    }

    /** A maker carrying the suffixes (suffix, level pairs), crafted: the host's onCrafting reloads its properties. */
    static ItemStack crafted(RegistryObject<Item> item, Object... suffixes) {
        // Suffixes come as suffix, level pairs through unchecked casts, so a wrong type throws
        // ClassCastException; func_77980_a with s.world and s.player then triggers the reload.
        ItemStack st = new ItemStack(item.get());
        for (int i = 0; i < suffixes.length; i += 2)
            st.func_77966_a(((RegistryObject<Enchantment>) suffixes[i]).get(), (Integer) suffixes[i + 1]);
        st.func_77980_a(s.world, s.player, 1);
        return st;
    }

    /**
     * Casts the item, so it throws for a stack whose item is not a ShieldMakerBase.
     */
    static ShieldMakerBase m(ItemStack st) { return (ShieldMakerBase) st.func_77973_b(); }

    @Test
    void j9SuffixesAddMultiplyAndFinalMultiplyByLevel() {
        // Expectations read as base value with additions first, then multipliers, then final
        // multipliers: intensity (24 + 12) x 0.5 = 18, upper limit 30 x 1.6 = 48, penalty 10 x 2.6
        // = 26.
        ItemStack st = crafted(ItemList.FIELD_SHIELD, SuffixList.INTENSIFY_I, 1, SuffixList.HIGH_FREQUENCY, 1,
                SuffixList.HIGH_PRESSURE, 2, SuffixList.SPECIALIZATION_C, 1);
        ShieldMakerBase m = m(st);
        assertEquals((24 + 12) * 0.5f, m.finalMaxIntensity(st), 1e-4);
        assertEquals(4, m.finalMaxPiles(st));
        assertEquals(30 * 1.6f, m.finalUpperLimit(st), 1e-4);
        assertEquals(20, m.finalFloorLimit(st), 1e-4);
        assertEquals(10 * 2.6f, m.finalPenalty(st), 1e-4);
        assertEquals(1.6f * 2.35f * 1.4f, m.finalClose(st), 1e-4);
        assertEquals(0.4f * 2.35f * 0.75f, m.finalRemote(st), 1e-4);
        assertEquals(0, m.finalMagic(st), 1e-4);
        assertEquals(6, m.finalCost(st));
        assertEquals(0.15f, m.finalRecovery(st), 1e-4);
        assertEquals(32, m.finalMaxCD(st), 1e-4);
    }

    @Test
    void suffixClampsAndRounding() {
        // Nineteen levels of SUPER_LOAD_ALPHA push values out of range to show the clamps:
        // intensity and piles stay at 1 or more, while the floor limit may go negative.
        ItemStack st = crafted(ItemList.FIELD_SHIELD, SuffixList.SUPER_LOAD_ALPHA, 19, SuffixList.LOW_FREQUENCY, 3, SuffixList.INTENSIFY_F, 1);
        ShieldMakerBase m = m(st);
        assertEquals(1, m.finalMaxIntensity(st), 1e-4);   // 24 x (1 - 1.33) x 2.5 < 1
        assertEquals(1, m.finalMaxPiles(st));             // 2 x 0.1 < 1
        assertEquals(30 * 5.75f, m.finalUpperLimit(st), 1e-3);
        assertEquals(-5, m.finalFloorLimit(st), 1e-4);
        assertEquals(14, m.finalCost(st));                // 6 x 2.33 = 13.98 rounds
        // Piles are cut to int, so 3.5 becomes 3.
        st = crafted(ItemList.PARTICLE_SHIELD, SuffixList.LEVEL_UP, 2, SuffixList.LOW_FREQUENCY, 1);
        assertEquals(3, m(st).finalMaxPiles(st));          // 2 x 3.5 x 0.5, cut to int
        // the stack's own layers are held within the new maxima
        Object[][] cases = {{SuffixList.LOW_FREQUENCY, 1, 48f}, {SuffixList.HIGH_FREQUENCY, 2, 12f}};
        for (Object[] c : cases) {
            // A plain field shield is crafted first and the suffix added afterwards, so
            // reloadProperty must fit the stored plies and intensity: LOW_FREQUENCY gives 1 ply at
            // 48, HIGH_FREQUENCY 2 plies at 12.
            st = crafted(ItemList.FIELD_SHIELD);
            CompoundNBT t = st.func_196082_o();
            t.func_74776_a("intensity", 24);
            t.func_74768_a("plies", 2);
            st.func_77966_a(((RegistryObject<Enchantment>) c[0]).get(), 1);
            m(st).reloadProperty(st);
            assertEquals(c[1], t.func_74762_e("plies"));
            assertEquals((Float) c[2], t.func_74760_g("intensity"), 1e-4);
        }
    }

    @Test
    void floorLimitFromASuffixLetsSmallHitsThrough() {
        // HIGH_PRESSURE gives UNDYING_PROTECTION a floor limit, so a 10-point hit passes in full
        // with no drain, while 15 is blocked.
        ItemStack st = crafted(ItemList.UNDYING_PROTECTION, SuffixList.HIGH_PRESSURE, 1);
        st.func_196082_o().func_74776_a("intensity", 24);
        st.func_196082_o().func_74768_a("plies", 2);
        ServerPlayerEntity p = wearer(0, st);
        assertEquals(10, hit(p, new DamageSource("mob"), 10), 1e-4);
        assertEquals(24, tag(p, 0, "intensity"), 1e-4);
        assertEquals(0, hit(p, new DamageSource("mob"), 15));   // at the floor: close rate 1 x 2.2 drains 33 of 48
        assertEquals(15, left(p, 0, 24), 1e-3);
    }
}
