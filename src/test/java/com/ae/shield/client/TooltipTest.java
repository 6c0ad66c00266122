/*
 * Builds stacks with hand-made tags, asks each item for its tooltip as the client would, and
 * compares the joined text with and without SHIFT or CTRL held. The stacks are the tab's full
 * shield, a nano robot with four effect entries, an amplifier at level 2, an effect storage item
 * and a suffix kit. There are also cases that hold nothing or an unknown suffix.
 */
package com.ae.shield.client;

import com.ae.shield.AEShieldMod;
import com.ae.shield.Sides;
import com.ae.shield.common.items.ItemList;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.util.InputMappings;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.energy.CapabilityEnergy;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** J21: the client asks items for their tooltips, with SHIFT and CTRL held or not; the values show through en_us.json. */
class TooltipTest {
    /**
     * Key codes handed to InputMappings.press and release for the two modifier keys.
     */
    private static final int SHIFT = 340, CTRL = 341;
    @TempDir
    static Path gameDir;
    static Sides sides;

    @BeforeAll
    static void load() { sides = new Sides(gameDir); }

    @AfterEach
    void releaseKeys() { InputMappings.release(SHIFT); InputMappings.release(CTRL); }

    /** The tooltip as the client asks for it, one line per component, formatting codes dropped. */
    private static String tooltip(ItemStack stack) {
        List<ITextComponent> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, sides.clientWorld, lines, ITooltipFlag.TooltipFlags.NORMAL);
        return lines.stream().map(c -> c.getString().replaceAll("\u00a7.", "")).collect(Collectors.joining("\n"));
    }

    private static CompoundNBT effect(int amplifier) {
        // A 200-tick effect of Effects.field_76424_c at the given amplifier, saved into a new
        // compound. The tooltips show the amplifier plus one, so amplifier 1 reads level 2.
        return new EffectInstance(Effects.field_76424_c, 200, amplifier).func_82719_a(new CompoundNBT());
    }

    @Test
    void tooltipsShowTheirValues() {
        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        AEShieldMod.AE_SHIELD.func_78018_a(tab);
        // skip(1) takes the second shield in the tab, the full one at 100000 FE, as LoadModTest
        // asserts.
        ItemStack shield = tab.stream().filter(s -> s.func_77973_b() == ItemList.SHIELD.get()).skip(1).findFirst().get();
        shield.getCapability(CapabilityEnergy.ENERGY).orElseThrow(IllegalStateException::new).extractEnergy(1234, false);
        // Draining 1234 through the energy capability must show 100000 - 1234 = 98766 against the
        // capacity.
        assertTrue(tooltip(shield).contains("98766 / 100000 FE"), tooltip(shield));

        ItemStack maker = new ItemStack(ItemList.NANO_ROBOT.get());
        ListNBT effects = new ListNBT();
        effects.add(effect(1));
        // Entry 0 holds a real effect and entries 1 to 3 are empty compounds, giving four entries
        // in the Effects list.
        for (int i = 1; i < 4; i++) effects.add(new CompoundNBT());
        maker.func_196082_o().func_218657_a("Effects", effects);
        String plain = tooltip(maker);
        assertTrue(plain.contains("Hold SHIFT for more") && plain.contains("Hold CTRL for more"), plain);
        // With no key held, the summary shows current and maximum values and both hints, but
        // neither the SHIFT details nor the CTRL details.
        assertTrue(plain.contains("0.00 / 32.00") && plain.contains("0 / 2") && plain.contains("0.00 / 1.00"), plain);
        assertFalse(plain.contains("Upper limit") || plain.contains("Effect:"), plain);
        InputMappings.press(SHIFT);
        String shift = tooltip(maker);
        // With SHIFT held, the limits, the recovery line and the four factors appear and the SHIFT
        // hint is gone.
        assertTrue(shift.contains("Upper limit: 30.00") && shift.contains("Floor limit: 0.00"), shift);
        assertTrue(shift.contains("Recovery: 0.08 per rebuild, costing 10 FE"), shift);
        assertTrue(shift.contains("Close: 1.00  Ranged: 1.00") && shift.contains("Magic: 0.60  Other: 0.80"), shift);
        assertFalse(shift.contains("Hold SHIFT"), shift);
        InputMappings.release(SHIFT);
        // SHIFT is released before CTRL is pressed, so the CTRL view is checked on its own.
        InputMappings.press(CTRL);
        String ctrl = tooltip(maker);
        // Only entry 0 has content; its amplifier 1 is reported as level 2.
        assertTrue(ctrl.contains("Effect: effect.minecraft.speed, level 2") && !ctrl.contains("Hold CTRL"), ctrl);

        ItemStack amplifier = new ItemStack(ItemList.AMPLIFIER.get());
        amplifier.func_196082_o().func_74768_a("level", 2);
        String rect = tooltip(amplifier);
        // With the level tag at 2, the tooltip must show 2/3, a 40 FE cost and 1.50.
        assertTrue(rect.contains(" 2/3") && rect.contains("Energy cost: 40 FE") && rect.contains("1.50"), rect);

        ItemStack storage = new ItemStack(ItemList.EFFECT_STORAGE_ITEM.get());
        storage.func_196082_o().func_218657_a("Effect", effect(2));
        // Amplifier 2 reads level 3, and the tooltip must be that single line and nothing else.
        assertEquals("Effect: effect.minecraft.speed, level 3", tooltip(storage));

        ItemStack kit = new ItemStack(ItemList.SUFFIX_KID.get());
        ListNBT suffixes = new ListNBT();
        CompoundNBT levelUp = new CompoundNBT();
        levelUp.func_74778_a("id", "aeshield:level_up");
        // A suffix entry is a compound with an id and a short lvl; level 4 of aeshield:level_up
        // shows as the enchantment key followed by 4.
        levelUp.func_74777_a("lvl", (short) 4);
        suffixes.add(levelUp);
        kit.func_196082_o().func_218657_a("Suffixes", suffixes);
        assertTrue(tooltip(kit).contains("enchantment.aeshield.level_up 4"), tooltip(kit));
    }

    @Test
    void itemsHoldingNothingShowNoValues() {
        // With no Effect tag, the storage item still prints its line, ending in level 0.
        assertTrue(tooltip(new ItemStack(ItemList.EFFECT_STORAGE_ITEM.get())).endsWith(", level 0"));
        ItemStack kit = new ItemStack(ItemList.SUFFIX_KID.get());
        ListNBT suffixes = new ListNBT();
        CompoundNBT unknown = new CompoundNBT();
        unknown.func_74778_a("id", "aeshield:no_such_suffix");
        suffixes.add(unknown);
        kit.func_196082_o().func_218657_a("Suffixes", suffixes);
        // An id with no registered suffix adds no line, so the tooltip stays at two lines.
        assertEquals(2, tooltip(kit).split("\n").length, tooltip(kit));
    }
}
