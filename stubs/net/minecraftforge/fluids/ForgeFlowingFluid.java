package net.minecraftforge.fluids;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;

/** Stand-in for the host's net.minecraftforge.fluids.ForgeFlowingFluid (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class ForgeFlowingFluid extends net.minecraft.fluid.FlowingFluid {
    private final Supplier<? extends Fluid> flowing, still;
    @Nullable private final Supplier<? extends Item> bucket;
    @Nullable private final Supplier<? extends FlowingFluidBlock> block;
    private final FluidAttributes.Builder builder;
    private final int tickRate;

    protected ForgeFlowingFluid(Properties properties) {
        this.flowing = properties.flowing;
        this.still = properties.still;
        this.bucket = properties.bucket;
        this.block = properties.block;
        this.builder = properties.attributes;
        this.tickRate = properties.tickRate;
    }

    @Override public Fluid func_210197_e() { return flowing.get(); }
    @Override public Fluid func_210198_f() { return still.get(); }
    @Override public Item func_204524_b() { return bucket != null ? bucket.get() : Items.field_190931_a; }
    @Override public int func_205569_a(IWorld world) { return tickRate; }
    @Override protected FluidAttributes createAttributes() { return builder.build(this); }

    /** the fluid's block, if one was given */
    @Nullable public FlowingFluidBlock getBlock() { return block != null ? block.get() : null; }

    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(Properties properties) { super(properties); }
        @Override public boolean func_207193_c(FluidState state) { return false; }
    }

    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) { super(properties); }
        @Override public boolean func_207193_c(FluidState state) { return true; }
    }

    public static class Properties {
        private final Supplier<? extends Fluid> still, flowing;
        private final FluidAttributes.Builder attributes;
        private Supplier<? extends Item> bucket;
        private Supplier<? extends FlowingFluidBlock> block;
        /**
         * Forge's Properties also sets slope find distance, level decrease per block and explosion
         * resistance; this stub keeps only the tick rate, which likewise defaults to 5.
         */
        private int tickRate = 5;

        public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes) {
            this.still = still;
            this.flowing = flowing;
            this.attributes = attributes;
        }

        public Properties bucket(Supplier<? extends Item> bucket) { this.bucket = bucket; return this; }
        public Properties block(Supplier<? extends FlowingFluidBlock> block) { this.block = block; return this; }
        public Properties tickRate(int tickRate) { this.tickRate = tickRate; return this; }
    }
}
