/*
 * Drives machines through the server world and checks what the client draws: screen bars and
 * tooltips from the render log, fluid quads from the tessellator, item poses from each tile
 * renderer before and after the block is turned, and item colours and model properties. Each test
 * places a block, fills it through its capabilities, and ticks the server to a sync point with
 * tickToSync. It then opens the screen by calling the block's click handler as the player, or
 * renders the client copy of the tile. All tests share one Sides fixture and one started server,
 * so each uses its own block positions.
 */
package com.ae.shield.client;

import com.ae.shield.AEShieldMod;
import com.ae.shield.Sides;
import com.ae.shield.common.block.BlockList;
import com.ae.shield.common.block.tile.AssemblyTile;
import com.ae.shield.common.fluid.FluidList;
import com.ae.shield.common.items.ItemList;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.RenderLog;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static net.minecraft.state.properties.BlockStateProperties.field_208157_J;
import static org.junit.jupiter.api.Assertions.*;

/** J22: screens over synced tiles, the tile renderers, item colours and item properties on the client. */
class VisualsTest {
    @TempDir
    static Path gameDir;
    static Sides sides;

    @BeforeAll
    static void load() {
        sides = new Sides(gameDir);
        // The server is started once, after the fixture links the worlds; the tests then tick
        // sides.world themselves.
        Host.startServer();
    }

    private static Item item(String name) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation("aeshield", name)); }

    /**
     * Throws IllegalStateException when the tile offers no such capability on that side, so a
     * missing capability fails the test at once.
     */
    private static <T> T cap(TileEntity tile, Capability<T> cap, Direction side) { return tile.getCapability(cap, side).orElseThrow(IllegalStateException::new); }

    /** A machine placed on the server, facing the given way, with energy and nitrogen put in through its capabilities. */
    private static TileEntity place(Block block, BlockPos pos, Direction facing, int energy, int nitrogen) {
        // The placed state carries the requested FACING before the tile is read back from the
        // position. Energy and nitrogen then go in through the UP face, and a zero amount is still
        // offered.
        sides.world.func_180501_a(pos, block.func_176223_P().func_206870_a(field_208157_J, facing), 3);
        TileEntity tile = sides.world.func_175625_s(pos);
        cap(tile, CapabilityEnergy.ENERGY, Direction.UP).receiveEnergy(energy, false);
        cap(tile, CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.UP).fill(new FluidStack(FluidList.NITROGEN.get(), nitrogen), IFluidHandler.FluidAction.EXECUTE);
        return tile;
    }

    private static void put(TileEntity tile, Direction side, String... names) {
        IItemHandler inv = cap(tile, CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side);
        // Each name goes into the slot matching its index, and null leaves that slot empty, so
        // callers can aim at later slots. The side chooses which of the tile's handlers receives
        // them; this is how the amplifier reaches the assembly tile through DOWN.
        for (int i = 0; i < names.length; i++) if (names[i] != null) inv.insertItem(i, new ItemStack(item(names[i])), false);
    }

    /** Ticks the server up to the next whole second, when the machines send their update packets. */
    private static void tickToSync() {
        // Ticks at least once, then stops when func_82737_E is a multiple of 20. From 0 it runs to
        // 20, and from 20 it runs on to 40, so two calls in a row always cross two sync points.
        do sides.world.tick(); while (sides.world.func_82737_E() % 20 != 0);
    }

    /** The player right-clicks the block empty-handed on the server; the client screen that opens. */
    private static ContainerScreen<?> open(BlockPos pos) {
        BlockState state = sides.world.func_180495_p(pos);
        // Calls the block's click handler directly with the server player and main hand, hitting
        // the UP face at pos. The current client screen is then cast, which fails if no screen
        // opened.
        state.func_177230_c().func_225533_a_(state, sides.world, pos, sides.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false));
        return (ContainerScreen<?>) Minecraft.func_71410_x().field_71462_r;
    }

    private static List<RenderLog.Call> render(ContainerScreen<?> screen, int mouseX, int mouseY) {
        RenderLog.clear();
        // The mouse position is given relative to the panel's top-left corner, and partial ticks
        // are 0.
        screen.func_230430_a_(new MatrixStack(), screen.getGuiLeft() + mouseX, screen.getGuiTop() + mouseY, 0);
        return RenderLog.calls();
    }

    /** The blit of a bar from the screen texture (u 176) at the given v. */
    private static RenderLog.Call blit(List<RenderLog.Call> calls, int v) {
        // Takes the first blit whose texture u is 176 and whose v matches. The tests compare arg 1
        // with the panel-relative y plus top, and arg 4 and arg 5 with the expected width and
        // height.
        return calls.stream().filter(c -> c.name.equals("blit") && (int) c.arg(2) == 176 && (int) c.arg(3) == v).findFirst().get();
    }

    /** The vertices drawn through the tessellator. */
    private static List<BufferBuilder.Vertex> vertices(List<RenderLog.Call> calls) {
        return calls.stream().filter(c -> c.name.equals("draw"))
                .flatMap(c -> ((List<?>) c.arg(2)).stream().map(v -> (BufferBuilder.Vertex) v)).collect(Collectors.toList());
    }

    /** Top and bottom of the fluid drawn through the tessellator, relative to the panel. */
    private static double[] fluidSpan(List<RenderLog.Call> calls, int top) {
        List<BufferBuilder.Vertex> vs = vertices(calls);
        // Returns the lowest and highest y minus the panel top. With no vertices getAsDouble
        // throws, so callers use it only when fluid is drawn.
        return new double[]{vs.stream().mapToDouble(v -> v.y).min().getAsDouble() - top, vs.stream().mapToDouble(v -> v.y).max().getAsDouble() - top};
    }

    private static String tooltip(List<RenderLog.Call> calls) {
        // Concatenates the first argument of every renderTooltip call; an empty string means no
        // tooltip was drawn.
        return calls.stream().filter(c -> c.name.equals("renderTooltip")).map(c -> c.arg(0).toString()).collect(Collectors.joining());
    }

    @Test
    void screensDrawBarsFromSyncedTilesAndShowTheEnergyOnHover() {
        BlockPos pos = new BlockPos(0, 64, 0);
        AssemblyTile server = (AssemblyTile) place(BlockList.ASSEMBLY_BLOCK.get(), pos, Direction.NORTH, 10000, 2000);
        put(server, Direction.UP, "un_encapsulation_shield", "exciter_2kv", "exciter_2kv", "exciter_2kv", "polymeric_cable",
                "polymeric_cable", "polymeric_cable", "tantalum_capacitor", "tantalum_capacitor", "tantalum_capacitor");
        // Two sync points pass before the tile is inspected; the next assertion requires the
        // recipe to have started and drawn energy by then.
        tickToSync();
        tickToSync();
        int energy = server.getEnergy().getEnergyStored();
        assertTrue(server.getTick() > 0 && energy < 10000, "the recipe runs");
        ContainerScreen<?> screen = open(pos);
        List<RenderLog.Call> calls = render(screen, 166, 60);
        int top = screen.getGuiTop();
        // The progress blit at v 117 must be floor(tick / lastTick * 32) wide: at tick 10 of 40,
        // that is 8.
        assertEquals((int) Math.floor((float) server.getTick() / server.getLastTick() * 32), blit(calls, 117).arg(4));
        // The energy bar scales the stored amount to 58 rows of a 10000 capacity. With 9000
        // stored, floor(52.2) = 52, so the blit is taken from v 117 - 52 = 65 and drawn at panel y
        // 88 - 52 = 36, growing upward from row 88.
        int energyHeight = (int) Math.floor(energy / 10000f * 58);
        RenderLog.Call bar = blit(calls, 117 - energyHeight);
        assertEquals(energyHeight, bar.arg(5));
        assertEquals(top + 88 - energyHeight, bar.arg(1));
        // The fluid quads must span panel rows 77 to 88. Those 11 rows are what 2000 of 10000
        // gives on a 58-row scale, floored from 11.6.
        assertArrayEquals(new double[]{88 - 11, 88}, fluidSpan(calls, top));
        // The mouse at 166,60 is over the energy bar, whose tooltip reports the stored amount in
        // RF.
        assertTrue(tooltip(calls).contains(energy + " RF"), tooltip(calls));
        String fluidTip = tooltip(render(screen, 10, 50));
        // Moving to 10,50 shows the tank's amount instead, without the energy text.
        assertTrue(fluidTip.contains("Fluid: 2000/10000 ") && !fluidTip.contains("RF"), fluidTip);

        BlockPos bench = new BlockPos(4, 64, 0);
        place(BlockList.SHIELD_WORKBENCH_BLOCK.get(), bench, Direction.SOUTH, 2500, 5000);
        tickToSync();
        screen = open(bench);
        calls = render(screen, 166, 50);
        top = screen.getGuiTop();
        // The workbench's energy bar ends at row 81 and its texture at v 150. 2500 stored gives a
        // 14-row bar taken from v 136 and drawn from panel y 67.
        assertEquals(14, blit(calls, 150 - 14).arg(5));
        assertEquals(top + 81 - 14, blit(calls, 150 - 14).arg(1));
        // 5000 of nitrogen fills the workbench tank's rows 51 to 80, which is 29 rows.
        assertArrayEquals(new double[]{80 - 29, 80}, fluidSpan(calls, top));
        assertTrue(tooltip(calls).contains("2500 RF"), tooltip(calls));
    }

    @Test
    void theFluidBarIsTintedWithTheFluidsColour() {
        BlockPos pos = new BlockPos(0, 64, 32);
        TileEntity tile = place(BlockList.SHIELD_WORKBENCH_BLOCK.get(), pos, Direction.NORTH, 0, 0);
        // place offered no nitrogen, so water is the only fluid put in.
        cap(tile, CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.UP).fill(new FluidStack(Fluids.field_204546_a, 5000), IFluidHandler.FluidAction.EXECUTE);
        tickToSync();
        List<BufferBuilder.Vertex> vs = vertices(render(open(pos), 166, 50));
        assertFalse(vs.isEmpty());
        // Every vertex of the fluid quads must carry 0x3F, 0x76 and 0xE4 in red, green and blue,
        // with full alpha.
        for (BufferBuilder.Vertex v : vs) assertArrayEquals(new int[]{0x3F, 0x76, 0xE4, 0xFF}, new int[]{v.r, v.g, v.b, v.a}, v.toString()); // water's colour
    }

    @Test
    void anEmptyMachineDrawsEmptyBarsAndNoFluid() {
        BlockPos pos = new BlockPos(0, 64, 16);
        place(BlockList.SHIELD_WORKBENCH_BLOCK.get(), pos, Direction.NORTH, 0, 0);
        tickToSync();
        ContainerScreen<?> screen = open(pos);
        List<RenderLog.Call> calls = render(screen, 166, 50);
        // With nothing stored, the workbench's energy blit is still made, at v 150 with height 0.
        assertEquals(0, blit(calls, 150).arg(5));
        // An empty tank issues no tessellator draw at all, so fluidSpan is not called here.
        assertTrue(calls.stream().noneMatch(c -> c.name.equals("draw")));
        assertTrue(tooltip(calls).contains("0 RF"), tooltip(calls));
        // At x 163 the mouse is outside the hover area that 166 falls in, so no tooltip text is
        // produced.
        assertEquals("", tooltip(render(screen, 163, 50)));
    }

    /** Renders the client tile as the host does; the pose of each item drawn. */
    private static List<float[]> renderTile(BlockPos pos, List<Item> drawn) {
        RenderLog.clear();
        // The client copy of the tile at pos is rendered with partial ticks 0, and the dispatcher
        // must report that it rendered.
        assertTrue(TileEntityRendererDispatcher.field_147556_a.render(sides.clientWorld.func_175625_s(pos), 0, new MatrixStack(), IRenderTypeBuffer.NONE));
        List<RenderLog.Call> items = RenderLog.calls("renderItem");
        // The items drawn must match the expected list exactly, in draw order; arg 3 of each call
        // is its 16-float pose.
        assertEquals(drawn, items.stream().map(c -> ((ItemStack) c.arg(0)).func_77973_b()).collect(Collectors.toList()));
        return items.stream().map(c -> (float[]) c.arg(3)).collect(Collectors.toList());
    }

    /** Renders the tile facing north, turns the block east on the server, renders again: every stack is turned a quarter about the block's centre. */
    private static void assertTurnedByFacing(BlockPos pos, List<Item> drawn) {
        tickToSync();
        List<float[]> north = renderTile(pos, drawn);
        // The block is turned on the server, and renderTile runs without a further tick, so the
        // east pose must already show on the client tile with the same items.
        sides.world.func_180501_a(pos, sides.world.func_180495_p(pos).func_206870_a(field_208157_J, Direction.EAST), 3);
        List<float[]> east = renderTile(pos, drawn);
        for (int k = 0; k < north.size(); k++) {
            float[] n = north.get(k), want = new float[16];
            // The expected east pose is the north pose turned a quarter about the vertical line
            // through the block's centre. Row 0 becomes minus row 2, row 2 becomes row 0, row 1
            // stays, and the last row becomes 0,0,0,1. The translation maps x to 1 - z and z to x,
            // so an item at x 0.2, z 0.8 moves to x 0.2, z 0.2.
            for (int c = 0; c < 3; c++) { want[c] = -n[8 + c]; want[4 + c] = n[4 + c]; want[8 + c] = n[c]; }
            want[3] = 1 - n[11]; want[7] = n[7]; want[11] = n[3]; want[15] = 1;
            assertArrayEquals(want, east.get(k), 1e-4f, "stack " + k);
        }
    }

    @Test
    void tileRenderersDrawEachStackTurnedByFacing() {
        BlockPos pos = new BlockPos(0, 64, 8);
        TileEntity assembly = place(BlockList.ASSEMBLY_BLOCK.get(), pos, Direction.NORTH, 0, 0);
        // Slots 0, 1 and 5 of the UP handler are filled and the amplifier goes in through DOWN;
        // the expected draw order is those three, then the amplifier.
        put(assembly, Direction.UP, "exciter_2kv", "polymeric_cable", null, null, null, "tantalum_capacitor");
        put(assembly, Direction.DOWN, "amplifier");
        assertTurnedByFacing(pos, Arrays.asList(item("exciter_2kv"), item("polymeric_cable"), item("tantalum_capacitor"), item("amplifier")));

        pos = new BlockPos(4, 64, 8);
        // The workbench takes field_shield in slot 0 and suffix kits in slots 1 and 3, yet it is
        // expected to draw the two kits before the shield.
        put(place(BlockList.SHIELD_WORKBENCH_BLOCK.get(), pos, Direction.NORTH, 0, 0), Direction.UP, "field_shield", "suffix_kid", null, "suffix_kid");
        assertTurnedByFacing(pos, Arrays.asList(item("suffix_kid"), item("suffix_kid"), item("field_shield")));

        pos = new BlockPos(8, 64, 8);
        // The programmer is placed with its default state rather than through place, so it gets no
        // energy or fluid and keeps the default FACING until the turn.
        sides.world.func_180501_a(pos, BlockList.NANO_ROBOT_PROGRAMMER.get().func_176223_P(), 3);
        put(sides.world.func_175625_s(pos), Direction.UP, "nano_robot", null, "effect_storage_item", null, "effect_storage_item");
        Item shown = ItemList.RENDER_ITEM.get();
        // The nano robot is drawn as itself, while each effect storage item is drawn as
        // RENDER_ITEM.
        assertTurnedByFacing(pos, Arrays.asList(item("nano_robot"), shown, shown));
        // After the turned render, the second item drawn is the first RENDER_ITEM, and its model's
        // count property must be 1.
        ItemRenderer.StackModel model = (ItemRenderer.StackModel) RenderLog.calls("renderItem").get(1).arg(6);
        assertEquals(1f, model.properties.get(new ResourceLocation("aeshield", "count")));
    }

    @Test
    void colourItemsAreTintedAndShieldAndRenderItemPropertiesReadTheirValues() {
        // Tint index 1 of a tantalum dust stack must give 0xBACFBF.
        assertEquals(0xBACFBF, Minecraft.func_71410_x().getItemColors().func_186728_a(new ItemStack(ItemList.DUSTS_TANTALUM.get()), 1));
        ItemRenderer renderer = Minecraft.func_71410_x().func_175599_af();
        ResourceLocation count = new ResourceLocation("aeshield", "count"), working = new ResourceLocation("aeshield", "working");
        // A RENDER_ITEM stack of 3 must report 3 for its count property.
        assertEquals(3f, ((ItemRenderer.StackModel) renderer.func_184393_a(new ItemStack(ItemList.RENDER_ITEM.get(), 3), sides.clientWorld, null)).properties.get(count));

        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        AEShieldMod.AE_SHIELD.func_78018_a(tab);
        List<ItemStack> shields = tab.stream().filter(s -> s.func_77973_b() == ItemList.SHIELD.get()).collect(Collectors.toList());
        // The second shield in the tab is the full one. A field_shield goes into its slot 0, and
        // the shield is put in the player's inventory slot 0 before two server ticks.
        ItemStack shield = shields.get(1);
        shield.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElseThrow(IllegalStateException::new).insertItem(0, new ItemStack(item("field_shield")), false);
        sides.player.field_71071_by.func_70299_a(0, shield);
        sides.world.tick();
        sides.world.tick();
        // The held, full shield with a fitting reads working 1 on the client, while the tab's
        // empty shield, which was never held, reads 0.
        assertEquals(1f, ((ItemRenderer.StackModel) renderer.func_184393_a(shield, sides.clientWorld, sides.clientPlayer)).properties.get(working));
        assertEquals(0f, ((ItemRenderer.StackModel) renderer.func_184393_a(shields.get(0), sides.clientWorld, sides.clientPlayer)).properties.get(working));
    }
}
