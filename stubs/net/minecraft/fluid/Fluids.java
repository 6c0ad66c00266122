package net.minecraft.fluid;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the host's net.minecraft.fluid.Fluids (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Fluids {
    /** EMPTY, FLOWING_WATER, WATER, FLOWING_LAVA, LAVA */
    public static final Fluid field_204541_a = register("empty", new Empty());
    public static final FlowingFluid field_207212_b = register("flowing_water", new Vanilla("water", false, 5));
    public static final FlowingFluid field_204546_a = register("water", new Vanilla("water", true, 5));
    public static final FlowingFluid field_207213_d = register("flowing_lava", new Vanilla("lava", false, 30));
    public static final FlowingFluid field_204547_b = register("lava", new Vanilla("lava", true, 30));

    private static <T extends Fluid> T register(String name, T fluid) {
        fluid.setRegistryName("minecraft", name);
        ForgeRegistries.FLUIDS.register(fluid);
        return fluid;
    }

    /**
     * Falls back to air when the bucket item is not registered; the game's fluids return their
     * bucket item directly.
     */
    private static Item item(String name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", name));
        return item != null ? item : Items.field_190931_a;
    }

    private static final class Empty extends Fluid {
        @Override public Item func_204524_b() { return Items.field_190931_a; }

        @Override protected FluidAttributes createAttributes() {
            return FluidAttributes.builder(null, null).translationKey("block.minecraft.air").color(0).density(0).temperature(0).luminosity(0).viscosity(0).build(this);
        }
    }

    /** water and lava, still or flowing */
    private static final class Vanilla extends FlowingFluid {
        private final String kind;
        private final boolean source;
        private final int tickRate;

        Vanilla(String kind, boolean source, int tickRate) {
            this.kind = kind;
            this.source = source;
            this.tickRate = tickRate;
        }

        @Override public Fluid func_210197_e() { return "water".equals(kind) ? field_207212_b : field_207213_d; }

        @Override public Fluid func_210198_f() { return "water".equals(kind) ? field_204546_a : field_204547_b; }

        @Override public boolean func_207193_c(FluidState state) { return source; }

        @Override public Item func_204524_b() { return item(kind + "_bucket"); }

        /**
         * Lava's tick rate is fixed at 30 here, where the game's lava ticks every 10 in ultrawarm
         * dimensions such as the Nether.
         */
        @Override public int func_205569_a(IWorld world) { return tickRate; }

        @Override protected FluidAttributes createAttributes() {
            FluidAttributes.Builder b = FluidAttributes.builder(new ResourceLocation("block/" + kind + "_still"), new ResourceLocation("block/" + kind + "_flow"))
                    .translationKey("block.minecraft." + kind);
            if ("water".equals(kind)) b.color(0xFF3F76E4);
            else b.luminosity(15).density(3000).viscosity(6000).temperature(1300);
            return b.build(this);
        }
    }
}
