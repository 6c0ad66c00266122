package net.minecraft.block;

import java.util.function.Supplier;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;

/** Stand-in for the host's net.minecraft.block.FlowingFluidBlock (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class FlowingFluidBlock extends Block {
    private final Supplier<? extends FlowingFluid> supplier;

    public FlowingFluidBlock(Supplier<? extends FlowingFluid> supplier, AbstractBlock.Properties properties) {
        super(properties);
        this.supplier = supplier;
    }

    public FlowingFluid getFluid() { return supplier.get(); }

    @Override public FluidState func_204507_t(BlockState state) { return getFluid().func_207204_a(false); }
}
