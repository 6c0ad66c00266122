/*
 * Drives the shield's fittings container and the rubbish shield's filter container through the
 * shared Sides player. use puts an item in hotbar slot 0 and fires its func_77659_a, clicks go
 * through func_184996_a with container slot numbers, and results are read back from the stack via
 * the item handler capability or RubbishShield.getInventory. Pickups are simulated by spawning an
 * ItemEntity with drop and calling func_70100_b_ with the player. One Sides serves the whole
 * class, so reset must close any open container, empty the inventory and select slot 0 before each
 * test. Container slots map as 0 = inventory slot 9, 3 = slot 12, 36 + i = fitting or filter slot
 * i.
 */
package com.ae.shield.gui;

import com.ae.shield.Sides;
import com.ae.shield.client.gui.RubbishScreen;
import com.ae.shield.client.gui.ShieldScreen;
import com.ae.shield.common.gui.container.RubbishContainer;
import com.ae.shield.common.gui.container.ShieldContainer;
import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.items.shieldFittings.makers.RubbishShield;
import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** J7: the shield's fittings GUI; J8: the rubbish shield's filter GUI and pickups. */
class ShieldGuiTest {
    /**
     * Static so the directory exists before load runs; all tests share it.
     */
    @TempDir
    static Path gameDir;
    static Sides s;
    PlayerInventory inv;

    @BeforeAll
    static void load() { s = new Sides(gameDir); }

    @BeforeEach
    void reset() {
        // Closes any container a previous test left open before the inventory is touched.
        s.player.func_71053_j();
        inv = s.player.field_71071_by;
        // Empties every slot by index so no earlier item leaks into the next test.
        for (int i = 0; i < inv.func_70302_i_(); i++) inv.func_70299_a(i, ItemStack.field_190927_a);
        // Selects hotbar slot 0, the slot use fills, so the used item counts as held.
        inv.field_70461_c = 0;
    }

    /** The player holds the stack in hotbar slot 0 and right-clicks with it; returns the server container. */
    private Container use(ItemStack stack) {
        // The stack is placed first so the item sits in the main hand when it acts.
        inv.func_70299_a(0, stack);
        stack.func_77973_b().func_77659_a(s.world, s.player, Hand.MAIN_HAND);
        return s.player.field_71070_bA;
    }

    private static IItemHandler fittings(ItemStack shield) {
        // A stack without the capability fails the test at once instead of yielding null.
        return shield.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElseThrow(AssertionError::new);
    }

    private static ItemStack stack(Item item, int n) { return new ItemStack(item, n); }

    /**
     * QUICK_MOVE with button 0 is a shift-click on the given container slot number.
     */
    private void shiftClick(Container c, int slot) { c.func_184996_a(slot, 0, ClickType.QUICK_MOVE, s.player); }

    @Test
    void j7ShieldGuiOpensOnBothSidesAndShiftClickFitsMakers() {
        ItemStack shield = new ItemStack(ItemList.SHIELD.get());
        // A maker in inventory slot 9 (container slot 0) and three iron in slot 10 (container slot
        // 1).
        inv.func_70299_a(9, new ItemStack(ItemList.PLASMA_SHIELD.get()));
        inv.func_70299_a(10, stack(Items.field_151042_j, 3));
        Container server = use(shield);
        assertTrue(server instanceof ShieldContainer);
        // Opening on the server also opens a matching container on the client player, a separate
        // object held by the ShieldScreen.
        Container client = s.clientPlayer.field_71070_bA;
        assertTrue(client instanceof ShieldContainer);
        assertNotSame(server, client);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ShieldScreen);
        assertSame(client, ((ShieldScreen) Minecraft.func_71410_x().field_71462_r).func_212873_a_());
        assertTrue(Minecraft.func_71410_x().field_71462_r.field_230708_k_ > 0);

        shiftClick(server, 0); // inventory slot 9: the maker goes into the first fitting slot
        shiftClick(server, 1); // inventory slot 10: iron stays
        assertTrue(inv.func_70301_a(9).func_190926_b());
        assertEquals(3, inv.func_70301_a(10).func_190916_E());
        // Container slot 36 is fitting slot 0.
        assertSame(ItemList.PLASMA_SHIELD.get(), server.func_75139_a(36).func_75211_c().func_77973_b());
        assertSame(ItemList.PLASMA_SHIELD.get(), fittings(shield).getStackInSlot(0).func_77973_b());
        // The fitting survives a copy and a round trip through serializeNBT and func_199557_a, so
        // it is stored on the stack itself.
        assertSame(ItemList.PLASMA_SHIELD.get(), fittings(shield.func_77946_l()).getStackInSlot(0).func_77973_b());
        assertSame(ItemList.PLASMA_SHIELD.get(), fittings(ItemStack.func_199557_a(shield.serializeNBT())).getStackInSlot(0).func_77973_b());

        s.world.tick();
        assertSame(server, s.player.field_71070_bA, "still open while the shield is held");
        assertSame(ItemList.PLASMA_SHIELD.get(), client.func_75139_a(36).func_75211_c().func_77973_b(), "slot contents reach the client");
        // The client's container slot 0 shows inventory slot 9 emptied.
        assertTrue(client.func_75139_a(0).func_75211_c().func_190926_b());
    }

    @Test
    void shieldContainerRules() {
        ItemStack shield = new ItemStack(ItemList.SHIELD.get());
        inv.func_70299_a(9, new ItemStack(ItemList.AMPLIFIER.get()));
        Container c = use(shield);
        shiftClick(c, 0);
        assertSame(ItemList.AMPLIFIER.get(), inv.func_70301_a(9).func_77973_b(), "a rectifier is not shift-clicked in");
        // Picks the amplifier onto the cursor, then puts it into container slot 40, fitting 4.
        c.func_184996_a(0, 0, ClickType.PICKUP, s.player);
        c.func_184996_a(40, 0, ClickType.PICKUP, s.player); // but an IShield may be placed by hand
        assertSame(ItemList.AMPLIFIER.get(), fittings(shield).getStackInSlot(4).func_77973_b());
        // One iron on the cursor, clicked onto fitting 5.
        inv.func_70437_b(stack(Items.field_151042_j, 1));
        c.func_184996_a(41, 0, ClickType.PICKUP, s.player);
        assertTrue(fittings(shield).getStackInSlot(5).func_190926_b(), "only IShield items fit");
        // Cursor cleared so later clicks carry nothing.
        inv.func_70437_b(ItemStack.field_190927_a);

        // With fitting 4 already holding the amplifier, this leaves fittings 0 to 8 all taken.
        for (int i = 0; i < 9; i++) fittings(shield).insertItem(i, new ItemStack(ItemList.FIELD_SHIELD.get()), false);
        inv.func_70299_a(12, new ItemStack(ItemList.HEV.get()));
        shiftClick(c, 3);
        assertSame(ItemList.HEV.get(), inv.func_70301_a(12).func_77973_b(), "no room: the maker stays");

        shiftClick(c, 40); // out of the shield: the hotbar first (slot 0 holds the shield)
        // Hotbar slot 1 is the first free one.
        assertSame(ItemList.AMPLIFIER.get(), inv.func_70301_a(1).func_77973_b());
        assertTrue(fittings(shield).getStackInSlot(4).func_190926_b());

        inv.field_70461_c = 5; // the shield is no longer in hand: the container closes on the next tick
        s.world.tick();
        // The open container is back to field_71069_bz.
        assertSame(s.player.field_71069_bz, s.player.field_71070_bA);
    }

    @Test
    void j8RubbishFilterAndPickup() {
        ItemStack rubbish = new ItemStack(ItemList.RUBBISH_SHIELD.get());
        // Five iron on the cursor while clicking filter slot 0 (container slot 36).
        ItemStack carried = stack(Items.field_151042_j, 5);
        inv.func_70437_b(carried);
        Container server = use(rubbish);
        assertTrue(server instanceof RubbishContainer);
        assertTrue(s.clientPlayer.field_71070_bA instanceof RubbishContainer);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof RubbishScreen);

        server.func_184996_a(36, 0, ClickType.PICKUP, s.player);
        // The cursor keeps the same five-iron stack: the filter stores a one-item copy rather than
        // taking anything.
        assertSame(carried, inv.func_70445_o());
        assertEquals(5, carried.func_190916_E());
        // Read from a copy, so the filter lives in the stack's NBT.
        ItemStack saved = filter(rubbish.func_77946_l()).func_70301_a(0);
        assertSame(Items.field_151042_j, saved.func_77973_b());
        assertEquals(1, saved.func_190916_E());
        s.world.tick();
        assertSame(Items.field_151042_j, s.clientPlayer.field_71070_bA.func_75139_a(36).func_75211_c().func_77973_b());
        // Closing may put the carried iron back into the inventory, so its count is taken here and
        // later compared with this value instead of a fixed number.
        s.player.func_71053_j();
        // Removes the loose rubbish shield from slot 0 so only the fitted one below acts.
        inv.func_70299_a(0, ItemStack.field_190927_a);
        int iron = countOf(Items.field_151042_j);

        ItemStack shield = new ItemStack(ItemList.SHIELD.get());
        // The shield sits in hotbar slot 8, not the selected slot, yet its fitted rubbish shield
        // still acts on pickups.
        fittings(shield).insertItem(0, rubbish, false);
        inv.func_70299_a(8, shield);
        ItemEntity filtered = drop(stack(Items.field_151042_j, 4));
        ItemEntity other = drop(stack(Items.field_151043_k, 2));
        filtered.func_70100_b_(s.player);
        other.func_70100_b_(s.player);
        ItemStack maker = fittings(shield).getStackInSlot(0);
        // Four filtered iron became intensity 4 on the fitted maker, one per item.
        assertEquals(4F, ((ShieldMakerBase) maker.func_77973_b()).getIntensity(maker));
        for (ItemStack saved2 : new ItemStack[]{shield.func_77946_l(), ItemStack.func_199557_a(shield.serializeNBT())}) {
            ItemStack m = fittings(saved2).getStackInSlot(0); // the gained intensity stays with the shield's copies
            assertEquals(4F, ((ShieldMakerBase) m.func_77973_b()).getIntensity(m));
        }
        assertEquals(iron, countOf(Items.field_151042_j), "filtered pickup cancelled");
        assertTrue(filtered.field_70128_L);
        // Gold is not in the filter and is picked up as usual.
        assertEquals(2, countOf(Items.field_151043_k));
        assertTrue(other.field_70128_L);
        s.world.tick(); // no GUI open: the client player's inventory still mirrors the server's
        PlayerInventory mirror = s.clientPlayer.field_71071_by;
        // Every slot is compared with func_77989_b against the client's copy.
        for (int i = 0; i < inv.func_70302_i_(); i++) assertTrue(ItemStack.func_77989_b(inv.func_70301_a(i), mirror.func_70301_a(i)), "slot " + i);
    }

    @Test
    void rubbishFilterRules() {
        ItemStack rubbish = new ItemStack(ItemList.RUBBISH_SHIELD.get());
        Container c = use(rubbish);
        inv.func_70437_b(stack(Items.field_151043_k, 3));
        // Container slot 44 is filter slot 8.
        c.func_184996_a(44, 0, ClickType.QUICK_MOVE, s.player); // any click on a filter slot sets it
        inv.func_70437_b(stack(Items.field_151042_j, 2));
        c.func_184996_a(36, 0, ClickType.PICKUP, s.player);
        c.func_184996_a(36, 0, ClickType.PICKUP, s.player); // same item again: still one
        assertEquals(1, filter(rubbish).func_70301_a(0).func_190916_E());
        assertSame(Items.field_151043_k, filter(rubbish).func_70301_a(8).func_77973_b(), "saved at its own position");
        inv.func_70437_b(ItemStack.field_190927_a);
        c.func_184996_a(36, 0, ClickType.PICKUP, s.player); // an empty hand clears the slot
        assertTrue(filter(rubbish).func_70301_a(0).func_190926_b());

        // Seven iron in inventory slot 9, container slot 0.
        inv.func_70299_a(9, stack(Items.field_151042_j, 7));
        shiftClick(c, 0);
        assertEquals(7, inv.func_70301_a(9).func_190916_E(), "shift-click moves nothing");
        s.player.func_71053_j();

        // a rubbish shield carried loose (not fitted in a shield) collects nothing
        ItemEntity gold = drop(stack(Items.field_151043_k, 2));
        // Its filter holds gold in slot 8, yet the gold is picked up normally and the shield gains
        // nothing.
        gold.func_70100_b_(s.player);
        assertEquals(2, countOf(Items.field_151043_k));
        assertEquals(0F, ((ShieldMakerBase) rubbish.func_77973_b()).getIntensity(rubbish));

        // two fitted: the first takes all 50 (a layer of 40 and 10 on the next), the second is left as it was
        ItemStack shield = new ItemStack(ItemList.SHIELD.get()), first = new ItemStack(ItemList.RUBBISH_SHIELD.get());
        // Only the first fitted rubbish shield filters iron; the second has an empty filter.
        filter(first).func_70299_a(0, stack(Items.field_151042_j, 1));
        fittings(shield).insertItem(0, first, false);
        fittings(shield).insertItem(1, new ItemStack(ItemList.RUBBISH_SHIELD.get()), false);
        inv.func_70299_a(8, shield);
        drop(stack(Items.field_151042_j, 50)).func_70100_b_(s.player);
        // Expected plies and intensity for fittings 0 and 1: plies counts started layers, 2 for 50
        // = 40 + 10, and intensity is what sits in the last one, 10.
        float[][] layers = {{2, 10}, {0, 0}};
        for (int i = 0; i < 2; i++) {
            // Both values are read from the fitted stack's own tag under the keys plies and
            // intensity.
            CompoundNBT t = fittings(shield).getStackInSlot(i).func_196082_o();
            assertEquals(layers[i][0], t.func_74762_e("plies"), "rubbish " + i);
            assertEquals(layers[i][1], t.func_74760_g("intensity"), "rubbish " + i);
        }
    }

    /** The filter saved on the stack. */
    private static IInventory filter(ItemStack rubbish) { return RubbishShield.getInventory(rubbish); }

    private ItemEntity drop(ItemStack stack) {
        // Adds the entity to the world with func_217376_c and returns it so the test can make the
        // player touch it.
        ItemEntity e = new ItemEntity(s.world, 0, 0, 0, stack);
        s.world.func_217376_c(e);
        return e;
    }

    /**
     * Sums the counts of matching stacks in field_70462_a alone.
     */
    private int countOf(Item item) {
        int n = 0;
        for (ItemStack st : inv.field_70462_a) if (st.func_77973_b() == item) n += st.func_190916_E();
        return n;
    }
}
