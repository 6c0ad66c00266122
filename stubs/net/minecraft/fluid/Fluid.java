package net.minecraft.fluid;

import net.minecraft.item.Item;
import net.minecraft.world.IWorld;
import net.minecraftforge.fluids.FluidAttributes;

/** Stand-in for the host's net.minecraft.fluid.Fluid (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class Fluid extends net.minecraftforge.registries.ForgeRegistryEntry<Fluid> {
    private FluidAttributes attributes;
    private FluidState defaultState;

    /** getFilledBucket */
    public abstract Item func_204524_b();

    /** getTickRate */
    public int func_205569_a(IWorld world) { return 5; }

    /** getDefaultState */
    public FluidState func_207188_f() {
        if (defaultState == null) defaultState = new FluidState(this, 0, false);
        return defaultState;
    }

    /** isSource(state) */
    public boolean func_207193_c(FluidState state) { return false; }

    /** getLevel(state) */
    public int func_207192_d(FluidState state) { return state.level; }

    /**
     * Forge throws here for a fluid that does not override this; this stub instead builds default
     * attributes with no textures.
     */
    protected FluidAttributes createAttributes() { return FluidAttributes.builder(null, null).build(this); }

    public final FluidAttributes getAttributes() {
        if (attributes == null) attributes = createAttributes();
        return attributes;
    }

    @Override public String toString() { return "Fluid{" + getRegistryName() + "}"; }
}
