/*
 * Drives the shield workbench, the assembly machine, the nano robot programmer and the nitrogen
 * fluid through the same calls the game makes. These calls place blocks from items, use them,
 * click screen buttons, shift-click slots, tick the world, and save and reload chunks. One Sides
 * instance and one server start are shared by every test, so each test places its blocks at its
 * own position, and assembly machines take fresh columns from a static counter. Helpers read
 * capabilities from the block's tile and build suffix kits. Energy, nitrogen and item contents are
 * checked after each step, including after a reload.
 */
package com.ae.shield.machine;

import com.ae.shield.Sides;
import com.ae.shield.client.gui.*;
import com.ae.shield.common.block.BlockList;
import com.ae.shield.common.block.tile.AssemblyTile;
import com.ae.shield.common.enchantment.EnchantmentWrap;
import com.ae.shield.common.enchantment.shieldSuffix.SuffixList;
import com.ae.shield.common.fluid.FluidList;
import com.ae.shield.common.gui.container.*;
import com.ae.shield.common.items.*;
import com.ae.shield.common.items.shieldFittings.SuffixItem;
import com.ae.shield.common.items.shieldFittings.makers.*;
import com.ae.shield.common.recipe.assembly.IAssemblyRecipe;
import net.minecraft.block.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.enchantment.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.*;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.*;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.nio.file.Path;
import java.util.*;

import static net.minecraftforge.energy.CapabilityEnergy.ENERGY;
import static net.minecraftforge.fluids.capability.CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY;
import static net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

/** J11 shield workbench, J12 assembly machine, J13 nano robot programmer, J17 nitrogen, driven as the host drives them. */
class MachinesTest {
    @TempDir static Path dir;
    static Sides s;
    /**
     * Execute mode, so fills and drains take effect instead of being simulated.
     */
    static final IFluidHandler.FluidAction RUN = IFluidHandler.FluidAction.EXECUTE;

    @BeforeAll static void start() { s = new Sides(dir); Host.startServer(); }

    /** The player holding the block item clicks the top of the block below. */
    static BlockPos place(Item item, BlockPos pos) {
        ItemStack stack = new ItemStack(item);
        s.player.func_184611_a(Hand.MAIN_HAND, stack);
        // The ray hits the top face of the block below pos, so the new block lands at pos itself.
        BlockItemUseContext ctx = new BlockItemUseContext(s.world, s.player, Hand.MAIN_HAND, stack,
                new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos.func_177982_a(0, -1, 0), false));
        assertEquals(ActionResultType.SUCCESS, ((BlockItem) stack.func_77973_b()).func_195942_a(ctx));
        assertTrue(stack.func_190926_b());
        return pos;
    }

    /**
     * Uses the block at pos with held in the main hand, hitting its north face. The block's result
     * is returned so tests can tell opening a menu (CONSUME) from handling an item (SUCCESS).
     */
    static ActionResultType use(BlockPos pos, ItemStack held) {
        s.player.func_184611_a(Hand.MAIN_HAND, held);
        BlockState st = s.world.func_180495_p(pos);
        return st.func_177230_c().func_225533_a_(st, s.world, pos, s.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.NORTH, pos, false));
    }

    /**
     * Reads from the top side by default. The assembly machine gives its inputs from UP and a
     * single output slot from DOWN.
     */
    static <T> T cap(BlockPos pos, Capability<T> c) { return cap(pos, c, Direction.UP); }

    /**
     * Yields null when the tile offers no such capability on that side.
     */
    static <T> T cap(BlockPos pos, Capability<T> c, Direction side) { return s.world.func_175625_s(pos).getCapability(c, side).orElse(null); }

    /** A left click at (x, y) of the open screen's panel. */
    static void click(int x, int y) {
        // Adds the panel's left and top offsets, so x and y are panel coordinates. The cast fails
        // if the open screen is not a ContainerScreen.
        ContainerScreen<?> screen = (ContainerScreen<?>) Minecraft.func_71410_x().field_71462_r;
        screen.func_231044_a_(screen.getGuiLeft() + x, screen.getGuiTop() + y, 0);
    }

    /**
     * A suffix kit holding one wrapped enchantment e at level lvl.
     */
    static ItemStack kit(RegistryObject<Enchantment> e, int lvl) {
        ItemStack kit = new ItemStack(ItemList.SUFFIX_KID.get());
        ((SuffixItem) kit.func_77973_b()).writeSuffix(new ArrayList<>(Arrays.asList(EnchantmentWrap.wrap(e.get(), lvl))), kit);
        return kit;
    }

    /**
     * The enchantment of the first suffix stored on a kit.
     */
    static Enchantment suffixOn(ItemStack kit) { return ((SuffixItem) kit.func_77973_b()).readSuffix(kit).get(0).getEn(); }

    static int lvl(RegistryObject<Enchantment> e, ItemStack stack) { return EnchantmentHelper.func_77506_a(e.get(), stack); }

    static ItemStack nitrogen() { return new ItemStack(ItemList.NITROGEN_FLUID_BUCKET.get()); }

    /**
     * Searches all world entities for a dropped item entity of that item, as left behind when a
     * block with contents is broken.
     */
    static boolean dropped(Item item) {
        return s.world.entities.stream().anyMatch(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == item);
    }

    @Test
    void j11WorkbenchPlacedFilledClickedAndBroken() {
        s.player.field_70177_z = 90; // looking west
        BlockPos pos = place(ItemList.SHIELD_WORKBENCH_BLOCK.get(), new BlockPos(1, 0, 0));
        BlockState state = s.world.func_180495_p(pos);
        // Looking west (yaw 90) places the bench facing east, toward the player.
        assertEquals(Direction.EAST, state.func_177229_b(BlockStateProperties.field_208157_J));
        assertFalse(state.func_177229_b(BooleanProperty.func_177716_a("waterlogged")));
        // Water is set at (9, 0, 9) first, so the second bench replaces it and comes out
        // waterlogged while facing the same way.
        s.world.func_175656_a(new BlockPos(9, 0, 9), Blocks.field_150355_j.func_176223_P());
        BlockState wet = s.world.func_180495_p(place(ItemList.SHIELD_WORKBENCH_BLOCK.get(), new BlockPos(9, 0, 9)));
        assertTrue(wet.func_177229_b(BooleanProperty.func_177716_a("waterlogged")));
        assertEquals(Direction.EAST, wet.func_177229_b(BlockStateProperties.field_208157_J));
        s.world.saveAndReloadChunks(); // saved as placed: what follows is kept only where the bench marks itself changed

        // Using a nitrogen bucket fills the tank with 1000 mB and leaves an empty bucket in the
        // hand.
        assertEquals(ActionResultType.SUCCESS, use(pos, nitrogen()));
        IFluidHandler tank = cap(pos, FLUID_HANDLER_CAPABILITY);
        assertEquals(1000, tank.getFluidInTank(0).getAmount());
        assertSame(FluidList.NITROGEN.get(), tank.getFluidInTank(0).getFluid());
        assertSame(Items.field_151133_ar, s.player.func_184614_ca().func_77973_b());
        IEnergyStorage energy = cap(pos, ENERGY);
        // Of the 20000 FE offered, 10000 is accepted.
        assertEquals(10000, energy.receiveEnergy(20000, false));

        // With an empty hand the bench opens its menu and reports CONSUME rather than SUCCESS.
        assertEquals(ActionResultType.CONSUME, use(pos, ItemStack.field_190927_a));
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ShieldWorkbenchScreen);
        assertTrue(s.player.field_71070_bA instanceof ShieldWorkbenchContainer);

        IItemHandler inv = cap(pos, ITEM_HANDLER_CAPABILITY);
        // Inserting a kit straight into slot 0 is refused, so the returned remainder is not empty.
        assertFalse(inv.insertItem(0, kit(SuffixList.OVERCLOCK, 1), false).func_190926_b());
        ItemStack[] in = {kit(SuffixList.OVERCLOCK, 1), new ItemStack(ItemList.PARTICLE_SHIELD.get()), kit(SuffixList.HIGH_PRESSURE, 1)};
        // Each stack is put into the player's inventory and shift-clicked. The reads below show
        // the shield landing in bench slot 0 and the two kits in slots 1 and 2.
        for (int i = 0; i < 3; i++) { // shift-clicked from the player's inventory
            s.player.field_71071_by.func_70299_a(9 + i, in[i]);
            s.player.field_71070_bA.func_184996_a(i, 0, ClickType.QUICK_MOVE, s.player);
        }

        click(117, 51); // "in": button 1 applies both kits
        ItemStack onBench = inv.getStackInSlot(0);
        assertEquals(1, lvl(SuffixList.OVERCLOCK, onBench));
        assertEquals(1, lvl(SuffixList.HIGH_PRESSURE, onBench));
        assertTrue(inv.getStackInSlot(1).func_190926_b() && inv.getStackInSlot(2).func_190926_b());
        // Applying two kits cost 4000 FE and 500 mB: from 10000 to 6000 and from 1000 to 500.
        assertEquals(6000, energy.getEnergyStored());
        assertEquals(500, tank.getFluidInTank(0).getAmount());

        click(45, 51); // "out": button 0 moves the first suffix onto a kit
        assertEquals(0, lvl(SuffixList.OVERCLOCK, onBench));
        assertEquals(1, lvl(SuffixList.HIGH_PRESSURE, onBench));
        assertEquals(SuffixList.OVERCLOCK.get(), suffixOn(inv.getStackInSlot(1)));
        // Removing one suffix costs 2000 FE and 250 mB: 6000 to 4000 and 500 to 250.
        assertEquals(4000, energy.getEnergyStored());
        assertEquals(250, tank.getFluidInTank(0).getAmount());

        tank.drain(1, RUN); // 249 mB: neither button does anything
        click(45, 51);
        click(117, 51);
        assertEquals(1, lvl(SuffixList.HIGH_PRESSURE, onBench));
        assertFalse(inv.getStackInSlot(1).func_190926_b());
        assertEquals(4000, energy.getEnergyStored());
        // Another bucket adds 1000 mB, so 249 + 1000 = 1249.
        use(pos, nitrogen());
        energy.extractEnergy(2001, false); // 1999 FE
        // 1999 FE is one short of the 2000 the out button costs, so nothing moves and no nitrogen
        // is taken, leaving 1249 mB.
        click(45, 51);
        assertEquals(1, lvl(SuffixList.HIGH_PRESSURE, onBench));
        assertEquals(1249, tank.getFluidInTank(0).getAmount());

        // Energy is refilled toward capacity so that the next tick has energy to spend on the
        // maker.
        energy.receiveEnergy(10000, false);
        s.world.tick(); // the maker in slot 0 is rebuilt from the block's energy
        assertTrue(energy.getEnergyStored() < 10000);
        assertTrue(((ShieldMakerBase) onBench.func_77973_b()).getIntensity(onBench) > 0);
        // Energy and intensity are recorded before the reload, to check that both survive it
        // exactly.
        int fe = energy.getEnergyStored();
        float intensity = ((ShieldMakerBase) onBench.func_77973_b()).getIntensity(onBench);
        s.world.saveAndReloadChunks(); // the chunk unloads and loads again
        // The capability is looked up again because the reload replaces the tile.
        assertEquals(fe, cap(pos, ENERGY).getEnergyStored());
        assertEquals(1249, cap(pos, FLUID_HANDLER_CAPABILITY).getFluidInTank(0).getAmount());
        onBench = cap(pos, ITEM_HANDLER_CAPABILITY).getStackInSlot(0);
        assertEquals(1, lvl(SuffixList.HIGH_PRESSURE, onBench));
        assertEquals(intensity, ((ShieldMakerBase) onBench.func_77973_b()).getIntensity(onBench));
        assertEquals(SuffixList.OVERCLOCK.get(), suffixOn(cap(pos, ITEM_HANDLER_CAPABILITY).getStackInSlot(1)));

        // Replacing the bench's block breaks it: the shield and the kit in slot 1 must drop as
        // item entities, and the tile must be gone.
        s.world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        assertTrue(dropped(ItemList.PARTICLE_SHIELD.get()) && dropped(ItemList.SUFFIX_KID.get()));
        assertNull(s.world.func_175625_s(pos));
    }

    @Test
    void j13ProgrammerWritesEffectsIntoTheRobotAndShowsANanoToolsInventory() {
        // Placed at (0, 0, 2), apart from the other tests' blocks.
        BlockPos pos = place(ItemList.NANO_ROBOT_PROGRAMMER_BLOCK.get(), new BlockPos(0, 0, 2));
        s.world.saveAndReloadChunks(); // saved as placed
        IItemHandler inv = cap(pos, ITEM_HANDLER_CAPABILITY);
        IEnergyStorage energy = cap(pos, ENERGY);
        // 800 FE: the assertions below show that this pays for two effects at 300 FE each.
        energy.receiveEnergy(800, false);
        // The robot goes in slot 0. Three effect items follow in slots 1 to 3, each lasting 200
        // ticks, with levels 0, 1 and 2 in order.
        inv.insertItem(0, new ItemStack(ItemList.NANO_ROBOT.get()), false);
        Effect[] effects = {Effects.field_76424_c, Effects.field_76428_l, Effects.field_76426_n};
        for (int i = 0; i < 3; i++) {
            ItemStack store = new ItemStack(ItemList.EFFECT_STORAGE_ITEM.get());
            ((EffectStorageItem) store.func_77973_b()).writePotion(store, new EffectInstance(effects[i], 200, i));
            inv.insertItem(i + 1, store, false);
        }
        assertEquals(ActionResultType.CONSUME, use(pos, ItemStack.field_190927_a));
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof NanoRobotProgrammerScreen);
        // An effect item with nothing written on it, used only to test shift-clicking into slot 4.
        ItemStack fourth = new ItemStack(ItemList.EFFECT_STORAGE_ITEM.get());
        s.player.field_71071_by.func_70299_a(9, fourth);
        s.player.field_71070_bA.func_184996_a(0, 0, ClickType.QUICK_MOVE, s.player); // into the fourth effect slot
        assertSame(ItemList.EFFECT_STORAGE_ITEM.get(), inv.getStackInSlot(4).func_77973_b());
        for (int i = 0; i < 20; i++) s.world.tick(); // the robot reaches the client's slots
        // A click at (80, 60) on the panel starts programming, as the effects then written on the
        // robot show.
        click(80, 60);
        ItemStack robot = inv.getStackInSlot(0);
        NanoRobot nano = (NanoRobot) robot.func_77973_b();
        assertEquals(effects[0], nano.readEffect(robot, 0).func_188419_a());
        assertEquals(effects[1], nano.readEffect(robot, 1).func_188419_a());
        assertNull(nano.readEffect(robot, 2)); // 800 FE pays for two
        assertTrue(inv.getStackInSlot(1).func_190926_b() && inv.getStackInSlot(2).func_190926_b());
        assertFalse(inv.getStackInSlot(3).func_190926_b());
        // 800 - 2 × 300 = 200 FE remain, and the third effect item stays unspent in slot 3.
        assertEquals(200, energy.getEnergyStored());
        s.world.saveAndReloadChunks(); // the chunk unloads and loads again: the programmed robot and the paid energy stay
        inv = cap(pos, ITEM_HANDLER_CAPABILITY);
        robot = inv.getStackInSlot(0);
        assertEquals(effects[1], nano.readEffect(robot, 1).func_188419_a());
        assertTrue(inv.getStackInSlot(1).func_190926_b() && inv.getStackInSlot(2).func_190926_b());
        assertEquals(200, cap(pos, ENERGY).getEnergyStored());

        // The robot is swapped for a nano tool, and the menu is reopened so it shows the tool's
        // own inventory.
        inv.extractItem(0, 1, false);
        inv.insertItem(0, new ItemStack(ItemList.NANO_TOOL.get()), false);
        use(pos, ItemStack.field_190927_a);
        NanoRobotProgrammerContainer c = (NanoRobotProgrammerContainer) s.player.field_71070_bA;
        s.player.field_71071_by.func_70437_b(new ItemStack(ItemList.PARTICLE_SHIELD.get()));
        // With the shield as the carried stack, a pickup click on container slot 37 puts it into
        // the tool's first slot. Container slot 36 holds the tool.
        c.func_184996_a(36 + 1, 0, ClickType.PICKUP, s.player);
        assertSame(ItemList.PARTICLE_SHIELD.get(), ((NanoTool) ItemList.NANO_TOOL.get()).getInventory(inv.getStackInSlot(0)).func_70301_a(0).func_77973_b());
        assertFalse(inv.getStackInSlot(3).func_190926_b()); // the effect item stays in the tile
        c.func_184996_a(36, 0, ClickType.PICKUP, s.player); // the tool taken out with the menu open: the effect slots come back
        // Once the tool is out, slot 39 shows the effect item kept in tile slot 3.
        assertSame(ItemList.EFFECT_STORAGE_ITEM.get(), c.func_75139_a(39).func_75211_c().func_77973_b());
        c.func_184996_a(36, 0, ClickType.PICKUP, s.player); // and put back: the tool's slots again
        // With the tool back, slot 39 is empty and slot 37 shows the shield stored inside the
        // tool.
        assertTrue(c.func_75139_a(39).func_75211_c().func_190926_b());
        assertSame(ItemList.PARTICLE_SHIELD.get(), c.func_75139_a(37).func_75211_c().func_77973_b());
    }

    @Test
    void j17NitrogenIsRegisteredAndTaggedForgeNitrogen() {
        // Every lookup uses the aeshield namespace, through id.
        assertSame(FluidList.NITROGEN.get(), ForgeRegistries.FLUIDS.getValue(id("nitrogen")));
        assertSame(FluidList.NITROGEN_FLOWING.get(), ForgeRegistries.FLUIDS.getValue(id("nitrogen_flowing")));
        assertSame(BlockList.NITROGEN_FLUID_BLOCK.get(), ForgeRegistries.BLOCKS.getValue(id("nitrogen_block")));
        Item bucket = ForgeRegistries.ITEMS.getValue(id("nitrogen_bucket"));
        assertSame(FluidList.NITROGEN.get(), ((BucketItem) bucket).getFluid());
        assertSame(bucket, FluidList.NITROGEN.get().func_204524_b());
        assertSame(FluidList.NITROGEN.get(), FluidList.NITROGEN_FLOWING.get().func_210198_f());
        // The tag must hold nitrogen but not water, so a water-filled assembly machine can be told
        // apart from a nitrogen-filled one.
        assertTrue(FluidTags.func_199901_a("forge:nitrogen").func_230235_a_(FluidList.NITROGEN.get()));
        assertFalse(FluidTags.func_199901_a("forge:nitrogen").func_230235_a_(Fluids.field_204546_a));
    }

    /**
     * Each assembly machine takes the next x position along z = 4, starting at 10, so runs never
     * share a block.
     */
    static int column = 10;

    /** An assembly machine with the recipe's backing (or slot0) and ingredients, 1000 mB nitrogen (or water), 10000 FE. */
    static BlockPos assembly(IAssemblyRecipe recipe, ItemStack slot0, boolean water) {
        // The current column is used, then the counter moves on.
        BlockPos pos = place(ItemList.ASSEMBLY_BLOCK.get(), new BlockPos(column++, 0, 4));
        // Water goes in directly through the fluid capability, while nitrogen comes from using a
        // bucket; both add 1000 mB.
        if (water) cap(pos, FLUID_HANDLER_CAPABILITY).fill(new FluidStack(Fluids.field_204546_a, 1000), RUN);
        else use(pos, nitrogen());
        cap(pos, ENERGY).receiveEnergy(10000, false);
        fill(pos, recipe, slot0);
        return pos;
    }

    static void fill(BlockPos pos, IAssemblyRecipe recipe, ItemStack slot0) {
        IItemHandler inv = cap(pos, ITEM_HANDLER_CAPABILITY);
        List<Ingredient> in = recipe.func_192400_c();
        // Slot i gets a copy of the first matching stack of ingredient i. Slot 0 is the exception
        // and takes slot0 when slot0 is not empty.
        for (int i = 0; i < in.size(); i++) inv.insertItem(i, i == 0 && !slot0.func_190926_b() ? slot0 : in.get(i).func_193365_a()[0].func_77946_l(), false);
    }

    static ResourceLocation id(String path) { return new ResourceLocation("aeshield", path); }

    /**
     * Finds the recipe aeshield:assembly/<id> among the server's recipes.
     */
    static IAssemblyRecipe recipe(String id) { return (IAssemblyRecipe) World.serverRecipes.func_215367_a(id("assembly/" + id)).get(); }

    /**
     * Ticks the world until the DOWN-side slot 0 holds something or max ticks have run, and
     * returns the number of ticks. A return value of max means no output appeared.
     */
    static int tickUntilOutput(BlockPos pos, int max) {
        IItemHandler out = cap(pos, ITEM_HANDLER_CAPABILITY, Direction.DOWN);
        int n = 0;
        while (out.getStackInSlot(0).func_190926_b() && n < max) { s.world.tick(); n++; }
        return n;
    }

    /** The figures are the recipe JSON's: processing_time, energy_per_tick and the result (each takes 1000 mB). */
    @ParameterizedTest
    @CsvSource({"normal/particle_shield,,,600,4,particle_shield", "suffix/overclock,,aeshield:overclock,600,5,suffix_kid",
            "effect/reach,,aeshield:reach,100,50,effect_storage_item", "suffix/upgrade/low_frequency2,true,aeshield:low_frequency,20,10,suffix_kid",
            "shield_upgrade/particle_shield2,,aeshield:level_up,800,10,particle_shield",
            "suffix/intensify_cl,,aeshield:intensify_cl,600,8,suffix_kid"})
    void j12AssemblyRunsAGeneratedRecipe(String id, Boolean kitIn, String mark, int ticks, int fePerTick, String result) {
        IAssemblyRecipe r = recipe(id);
        // An empty CSV field arrives as null. kitIn = true puts a high_frequency level 2 kit in
        // slot 0 in place of the recipe's first ingredient.
        BlockPos pos = assembly(r, kitIn != null ? kit(SuffixList.HIGH_FREQUENCY, 2) : ItemStack.field_190927_a, false);
        // The output appears two ticks after processing_time, for example 602 for the 600-tick
        // particle shield. The ticks + 10 limit stops a stalled machine from looping long.
        assertEquals(ticks + 2, tickUntilOutput(pos, ticks + 10));
        s.world.saveAndReloadChunks(); // saved with its output
        // Only processing ticks are charged: for overclock, 10000 - 600 × 5 = 7000 FE.
        assertEquals(10000 - ticks * fePerTick, cap(pos, ENERGY).getEnergyStored());
        assertEquals(0, cap(pos, FLUID_HANDLER_CAPABILITY).getFluidInTank(0).getAmount());
        IItemHandler in = cap(pos, ITEM_HANDLER_CAPABILITY);
        // All 13 input slots are emptied by the run.
        for (int i = 0; i < 13; i++) assertTrue(in.getStackInSlot(i).func_190926_b(), "slot " + i);
        IItemHandler down = cap(pos, ITEM_HANDLER_CAPABILITY, Direction.DOWN);
        assertEquals(1, down.getSlots());
        ItemStack out = down.extractItem(0, 64, false);
        assertEquals(id(result), out.func_77973_b().getRegistryName());
        assertEquals(1, out.func_190916_E());
        // The mark must appear in the output's tag text; the tag itself labels a failure.
        if (mark != null) assertTrue(out.func_77978_p().toString().contains(mark), String.valueOf(out.func_77978_p()));
        // Shield upgrade ids start with "shield" and must raise level_up to 2.
        if (id.startsWith("shield")) assertEquals(2, lvl(SuffixList.LEVEL_UP, out));
        s.world.saveAndReloadChunks(); // the chunk unloads and loads again: the output taken stays taken
        // Read through a fresh capability, after the reload.
        assertTrue(cap(pos, ITEM_HANDLER_CAPABILITY, Direction.DOWN).getStackInSlot(0).func_190926_b());
    }

    @Test
    void takingTheOutputLeavesTheRunInProgressGoingOn() {
        IAssemblyRecipe r = recipe("normal/defense_assistant"); // processing_time 400, energy_per_tick 15, 1000 mB
        BlockPos pos = assembly(r, ItemStack.field_190927_a, false);
        // 402 ticks: the 400 of processing plus the two extra ticks seen in the parameterized
        // test.
        assertEquals(402, tickUntilOutput(pos, 410));
        // After the first run 10000 - 400 × 15 = 4000 FE remain, so adding 6000 below brings the
        // store back to 10000.
        fill(pos, r, ItemStack.field_190927_a); // a second run
        use(pos, nitrogen());
        cap(pos, ENERGY).receiveEnergy(6000, false);
        // The second run is now 100 ticks in.
        for (int i = 0; i < 100; i++) s.world.tick();
        use(pos, ItemStack.field_190927_a);
        s.player.field_71070_bA.func_184996_a(49, 0, ClickType.QUICK_MOVE, s.player); // the output, shift-clicked
        assertTrue(cap(pos, ITEM_HANDLER_CAPABILITY, Direction.DOWN).getStackInSlot(0).func_190926_b());
        AssemblyTile tile = (AssemblyTile) s.world.func_175625_s(pos);
        // Taking the output does not reset progress: the tick count stays at 100 and 100 × 15 =
        // 1500 FE have been spent.
        assertEquals(100, tile.getTick());
        assertEquals(10000 - 100 * 15, tile.getEnergy().getEnergyStored());
        // The remaining 300 processing ticks, plus one more before the output shows.
        assertEquals(301, tickUntilOutput(pos, 410));
        // The whole run cost 400 × 15 = 6000 FE, and the 1000 mB of nitrogen is used up.
        assertEquals(10000 - 400 * 15, tile.getEnergy().getEnergyStored());
        assertEquals(0, tile.getTank().getFluidInTank(0).getAmount());
        assertSame(ItemList.DEFENSE_ASSISTANT.get(), cap(pos, ITEM_HANDLER_CAPABILITY, Direction.DOWN).getStackInSlot(0).func_77973_b());
    }

    @Test
    void assemblyStallsWithoutEnergyOrNitrogenWaitsForItsOutputAndDropsContents() {
        IAssemblyRecipe r = recipe("suffix/upgrade/trickle_charge"); // 20 ticks of 10 FE
        BlockPos pos = assembly(r, kit(SuffixList.SUPER_CHARGED, 1), false);
        IEnergyStorage energy = cap(pos, ENERGY);
        // This leaves 105 FE: enough for ten 10 FE steps, with 5 FE left over.
        energy.extractEnergy(10000 - 105, false);
        assertEquals(30, tickUntilOutput(pos, 30)); // 10 steps paid, then it stalls on 5 FE
        // A result equal to the limit of 30 means no output came, and 105 - 10 × 10 = 5 FE remain.
        assertEquals(5, energy.getEnergyStored());
        AssemblyTile client = (AssemblyTile) s.clientWorld.func_175625_s(pos); // synced through the update packet
        assertEquals(10, client.getTick());
        assertEquals(5, client.getEnergy().getEnergyStored());
        // The tank still holds the full 1000 mB while the run is stalled.
        assertEquals(1000, client.getTank().getFluidInTank(0).getAmount());
        energy.receiveEnergy(10000, false);
        // The run resumes from tick 10, so the output takes r.getTick() - 10 + 1 ticks, which is
        // 11 for this 20-tick recipe.
        assertEquals(r.getTick() - 10 + 1, tickUntilOutput(pos, 30));
        // a second run: the output slot holds a stack that can't take another, so the inputs stay
        BlockPos second = assembly(r, kit(SuffixList.SUPER_CHARGED, 1), false);
        IItemHandler in2 = cap(second, ITEM_HANDLER_CAPABILITY);
        // A pin is placed into the output through the DOWN side before any ticks run.
        cap(second, ITEM_HANDLER_CAPABILITY, Direction.DOWN).insertItem(0, new ItemStack(ItemList.PIN.get()), false);
        for (int i = 0; i < r.getTick() + 5; i++) s.world.tick();
        assertFalse(in2.getStackInSlot(0).func_190926_b());
        assertEquals(1000, cap(second, FLUID_HANDLER_CAPABILITY).getFluidInTank(0).getAmount());
        // Breaking the blocked machine drops both the pin from the output and the kit from the
        // inputs.
        s.world.func_180501_a(second, Blocks.field_150350_a.func_176223_P(), 3);
        assertTrue(dropped(ItemList.PIN.get()) && dropped(ItemList.SUFFIX_KID.get()));
        BlockPos wet = assembly(r, kit(SuffixList.SUPER_CHARGED, 1), true); // water is not forge:nitrogen: nothing runs
        // Reaching the full limit means no output appeared, and the machine spent no energy.
        assertEquals(r.getTick() + 5, tickUntilOutput(wet, r.getTick() + 5));
        assertEquals(10000, cap(wet, ENERGY).getEnergyStored());
    }

    @Test
    void workbenchButtonsKeepLevelUpRefuseClashingSuffixesAndIgnoreFarPlayers() {
        // At (-2, 0, 0), apart from the other benches.
        BlockPos pos = place(ItemList.SHIELD_WORKBENCH_BLOCK.get(), new BlockPos(-2, 0, 0));
        use(pos, nitrogen());
        IEnergyStorage energy = cap(pos, ENERGY);
        energy.receiveEnergy(10000, false);
        IItemHandler inv = cap(pos, ITEM_HANDLER_CAPABILITY);
        ItemStack maker = new ItemStack(ItemList.PARTICLE_SHIELD.get());
        // The maker starts with level_up 1, super_load_alpha 1 and overclock 2, in that order.
        maker.func_77966_a(SuffixList.LEVEL_UP.get(), 1);
        maker.func_77966_a(SuffixList.SUPER_LOAD_ALPHA.get(), 1);
        maker.func_77966_a(SuffixList.OVERCLOCK.get(), 2);
        inv.insertItem(0, maker, false);
        inv.insertItem(1, kit(SuffixList.SUPER_LOAD_BETA, 1), false);
        inv.insertItem(2, kit(SuffixList.OVERCLOCK, 1), false);
        use(pos, ItemStack.field_190927_a);
        click(117, 51); // neither kit fits: beta clashes with alpha, overclock is already there
        assertFalse(inv.getStackInSlot(1).func_190926_b() || inv.getStackInSlot(2).func_190926_b());
        // A refused apply costs no energy.
        assertEquals(10000, energy.getEnergyStored());
        ItemStack m = inv.getStackInSlot(0);
        click(45, 51); // level_up stays; the first suffix after it leaves
        assertEquals(1, lvl(SuffixList.LEVEL_UP, m));
        assertEquals(0, lvl(SuffixList.SUPER_LOAD_ALPHA, m));
        assertEquals(2, lvl(SuffixList.OVERCLOCK, m));
        // Slots 1 and 2 still hold the refused kits, so the removed suffix is written onto a kit
        // in slot 3.
        assertEquals(SuffixList.SUPER_LOAD_ALPHA.get(), suffixOn(inv.getStackInSlot(3)));
        // The player moves to (-2, 0, 9), nine blocks along z from the bench.
        s.player.func_70107_b(-2, 0, 9);
        click(45, 51); // more than 8 blocks away: ignored
        // The player is put back at the origin for later tests.
        s.player.func_70107_b(0, 0, 0);
        assertEquals(2, lvl(SuffixList.OVERCLOCK, m));
        // Only the one accepted out click was charged: 10000 - 2000 = 8000 FE.
        assertEquals(8000, energy.getEnergyStored());
    }
}
