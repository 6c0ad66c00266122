/*
 * Loads the JEI plugin once against a server started with the default config and checks what it
 * registers. This covers the assembly category's recipes, how one recipe is laid out and
 * tooltipped, the catalyst, the click area, the NBT subtype items and the single recipe transfer
 * handler. The static setup shares one Sides instance and one JeiHost state between both tests.
 * The transfer test also opens the machine's real container and checks the handler's slot ranges
 * against it.
 */
package com.ae.shield.jei;

import com.ae.shield.Sides;
import com.ae.shield.client.gui.AssemblyScreen;
import com.ae.shield.common.block.BlockList;
import com.ae.shield.common.block.tile.AssemblyTile;
import com.ae.shield.common.fluid.FluidList;
import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.jei.AssemblyCategory;
import com.ae.shield.common.recipe.assembly.*;
import mezz.jei.JeiHost;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.RenderLog;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.items.SlotItemHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

/** J23: JEI loads the plugin on a client that received the generated recipes (default config). */
class JeiPluginTest {
    @TempDir static Path gameDir;
    /**
     * Static so that the transfer test can reuse the world and players created in the setup.
     */
    static Sides sides;

    @BeforeAll static void load() {
        sides = new Sides(gameDir);
        Host.startServer();
        // a second member in the recipes' fluid tag, as a data pack would add it
        FluidTags.setValues(new ResourceLocation("forge", "nitrogen"), Arrays.asList(FluidList.NITROGEN.get(), Fluids.field_204546_a));
        JeiHost.load();
        // If plugin loading recorded any error, setup fails here and both tests fail with it.
        assertEquals(Collections.emptyList(), JeiHost.errors);
    }

    /**
     * Renders each stack as its item's registry name followed by " x" and a number, so lists
     * compare by value and print readably when an assertion fails.
     */
    static List<String> names(Collection<ItemStack> stacks) {
        List<String> l = new ArrayList<>();
        for (ItemStack s : stacks) l.add(s.func_77973_b().getRegistryName() + " x" + s.func_190916_E());
        return l;
    }

    @Test
    void assemblyCategoryShowsTheClientsRecipes() {
        // Identity-based sets: the category must show the very recipe objects the client received,
        // not equal copies.
        Set<Object> client = Collections.newSetFromMap(new IdentityHashMap<>()), shown = Collections.newSetFromMap(new IdentityHashMap<>());
        Set<Class<?>> kinds = new HashSet<>();
        // Only recipes implementing IAssemblyRecipe count, and their concrete classes are gathered
        // separately.
        for (IRecipe<?> r : World.clientRecipes.func_199510_b()) if (r instanceof IAssemblyRecipe) { client.add(r); kinds.add(r.getClass()); }
        shown.addAll(JeiHost.recipes(AssemblyCategory.ID));
        // The generated data must contain all five assembly recipe classes, so every kind passes
        // through the category.
        assertEquals(new HashSet<>(Arrays.asList(AssemblyRecipe.class, SuffixAssemblyRecipe.class, EffectAssemblyRecipe.class,
                SuffixUpgradeAssemblyRecipe.class, ShieldUpgradeAssemblyRecipe.class)), kinds);
        assertEquals(client, shown);

        IAssemblyRecipe r = null;
        // If several ids end with this path, the loop keeps the last match.
        for (Object o : shown) if (((IAssemblyRecipe) o).func_199560_c().func_110623_a().endsWith("/a_part_of_magic_spell")) r = (IAssemblyRecipe) o;
        assertNotNull(r);
        // This recipe has no fluid of its own, yet slot 14 shows fluids below, taken from every
        // member of the tag set up in load.
        assertNull(r.getFluid());
        RenderLog.clear();
        // The mouse is at (162, 50), which lies over the energy bar, so exactly one tooltip is
        // expected.
        JeiHost.Shown s = JeiHost.show(AssemblyCategory.ID, r, 162, 50);
        // Slots 0 to 12 are the thirteen inputs. Slots past the recipe's ingredient count must
        // show nothing, and slot 13 is the output.
        for (int i = 0; i < 13; i++) {
            List<ItemStack> want = i < r.func_192400_c().size() ? Arrays.asList(r.func_192400_c().get(i).func_193365_a()) : Collections.<ItemStack>emptyList();
            assertEquals(names(want), names(s.items(i)), "slot " + i);
        }
        // This guards against the loop passing only because both sides were empty.
        assertFalse(s.items(0).isEmpty());
        assertEquals(names(Collections.singletonList(r.func_77571_b())), names(s.items(13)));
        List<Fluid> fluids = new ArrayList<>();
        // Each fluid stack in slot 14 carries the recipe's fluid count as its amount.
        for (FluidStack f : s.fluids(14)) { fluids.add(f.getFluid()); assertEquals(r.getFluidCount(), f.getAmount()); }
        assertEquals(Arrays.asList(FluidList.NITROGEN.get(), Fluids.field_204546_a), fluids); // every member of the tag
        // Calls have been logged since the clear above, so this counts only the calls from this
        // draw.
        List<RenderLog.Call> tips = RenderLog.calls("renderTooltip");
        assertEquals(1, tips.size());
        List<?> text = (List<?>) tips.get(0).arg(0);
        // The first tooltip line ends with the energy per tick and the second with the tick count,
        // for example "... RF/tick" and then "... tick".
        assertTrue(text.get(0).toString().endsWith(r.getEnergy() + " RF/tick"), text.toString());
        assertTrue(text.get(1).toString().endsWith(r.getTick() + " tick"), text.toString());
        // The log is cleared so that the second draw's calls are counted on their own.
        RenderLog.clear();
        JeiHost.show(AssemblyCategory.ID, r, 159, 50); // just left of the energy bar: no tooltip
        assertTrue(RenderLog.calls("renderTooltip").isEmpty());
    }

    @Test
    void catalystClickAreaTransferAndSubtypesAreRegistered() {
        // The assembly block is the category's only catalyst, one item.
        assertEquals(Collections.singletonList("aeshield:assembly_block x1"),
                names((List) JeiHost.catalysts.catalysts.get(AssemblyCategory.ID)));
        JeiHost.ClickArea area = JeiHost.guiHandlers.clickAreas.get(0);
        assertEquals(1, JeiHost.guiHandlers.clickAreas.size());
        // The click area is a 34 by 4 rectangle at (64, 75) on AssemblyScreen, and it opens only
        // the assembly category.
        assertEquals(Arrays.asList(AssemblyScreen.class, 64, 75, 34, 4, Collections.singletonList(AssemblyCategory.ID)),
                Arrays.asList(area.screenClass, area.x, area.y, area.width, area.height, area.uids));
        // Set equality ignores order, so only the three items themselves are checked.
        assertEquals(new LinkedHashSet<>(Arrays.asList(ItemList.EFFECT_STORAGE_ITEM.get(), ItemList.INTENSIFIED_SUFFIX_KID.get(),
                ItemList.SUFFIX_KID.get())), JeiHost.subtypes.nbtItems);
        // With the default config nothing is hidden, unlike in JeiHideTest.
        assertTrue(JeiHost.runtime.ingredientManager.removed.isEmpty());
        assertEquals(1, JeiHost.transfers.handlers.size());
        JeiHost.Transfer t = JeiHost.transfers.handlers.get(0);
        assertEquals(AssemblyCategory.ID, t.uid);

        // The handler's ranges against the container the machine opens: the 13 inputs, and every player slot.
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState state = BlockList.ASSEMBLY_BLOCK.get().func_176223_P();
        // The assembly block is placed, then the player uses it, which opens the machine's
        // container read next.
        sides.world.func_180501_a(pos, state, 3);
        state.func_177230_c().func_225533_a_(state, sides.world, pos, sides.player, Hand.MAIN_HAND,
                new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false));
        // The container open for the client player must have the class the handler was registered
        // for.
        Container c = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
        assertSame(t.containerClass, c.getClass());
        AssemblyTile tile = (AssemblyTile) sides.clientWorld.func_175625_s(pos);
        // Each slot in the recipe range must be backed by the tile's inventory and map position i
        // to inventory index i, so that ingredient i goes into input i.
        for (int i = 0; i < t.recipeSlotCount; i++) {
            Slot slot = c.field_75151_b.get(t.recipeSlotStart + i);
            assertSame(tile.getInventory(), ((SlotItemHandler) slot).getItemHandler(), "recipe slot " + i);
            assertEquals(i, slot.getSlotIndex());
        }
        // The range covers the whole tile inventory, no more and no less.
        assertEquals(tile.getInventory().getSlots(), t.recipeSlotCount);
        int playerSlots = 0;
        // Counts every container slot backed by the client player's inventory; the handler's
        // inventory range must be exactly that many slots.
        for (Slot slot : c.field_75151_b) if (slot.field_75224_c == sides.clientPlayer.field_71071_by) playerSlots++;
        for (int i = 0; i < t.inventorySlotCount; i++)
            assertSame(sides.clientPlayer.field_71071_by, c.field_75151_b.get(t.inventorySlotStart + i).field_75224_c, "inventory slot " + i);
        assertEquals(playerSlots, t.inventorySlotCount);
    }
}
