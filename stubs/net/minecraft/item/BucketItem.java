package net.minecraft.item;

import java.util.function.Supplier;
import net.minecraft.fluid.Fluid;

/** Stand-in for the host's net.minecraft.item.BucketItem (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluid;

    public BucketItem(Supplier<? extends Fluid> fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    /** The fluid this bucket holds. */
    public Fluid getFluid() { return fluid.get(); }
}
