package net.minecraftforge.fluids.capability.wrappers;

import javax.annotation.Nullable;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/** Stand-in for the host's net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper: a bucket (empty or filled) as a 1000 mB fluid container. */
public class FluidBucketWrapper implements IFluidHandlerItem, ICapabilityProvider {
    private final LazyOptional<IFluidHandlerItem> holder = LazyOptional.of(() -> this);
    protected ItemStack container;

    public FluidBucketWrapper(ItemStack container) { this.container = container; }

    @Override public ItemStack getContainer() { return container; }

    private boolean isEmptyBucket() {
        Item item = container.func_77973_b();
        return item == Items.field_151133_ar || item instanceof BucketItem && ((BucketItem) item).getFluid() == Fluids.field_204541_a;
    }

    /**
     * Any item that is not a BucketItem, the milk bucket included, reads as empty here; Forge's
     * wrapper can also report a bucket of milk when Forge's milk fluid is enabled.
     */
    public FluidStack getFluid() {
        Item item = container.func_77973_b();
        if (!(item instanceof BucketItem)) return FluidStack.EMPTY;
        Fluid fluid = ((BucketItem) item).getFluid();
        return fluid == null || fluid == Fluids.field_204541_a ? FluidStack.EMPTY : new FluidStack(fluid, FluidAttributes.BUCKET_VOLUME);
    }

    protected void setFluid(FluidStack stack) {
        container = new ItemStack(stack.isEmpty() ? Items.field_151133_ar : stack.getFluid().func_204524_b());
    }

    @Override public int getTanks() { return 1; }
    @Override public FluidStack getFluidInTank(int tank) { return getFluid(); }
    @Override public int getTankCapacity(int tank) { return FluidAttributes.BUCKET_VOLUME; }
    @Override public boolean isFluidValid(int tank, FluidStack stack) { return true; }

    @Override public int fill(FluidStack resource, FluidAction action) {
        if (container.func_190916_E() != 1 || resource.getAmount() < FluidAttributes.BUCKET_VOLUME || !isEmptyBucket()) return 0;
        Item filled = resource.getFluid().func_204524_b();
        if (filled == null || filled == Items.field_190931_a) return 0;
        if (action.execute()) setFluid(new FluidStack(resource, FluidAttributes.BUCKET_VOLUME));
        return FluidAttributes.BUCKET_VOLUME;
    }

    @Override public FluidStack drain(FluidStack resource, FluidAction action) {
        FluidStack contained = getFluid();
        if (container.func_190916_E() != 1 || resource.getAmount() < FluidAttributes.BUCKET_VOLUME || contained.isEmpty() || !contained.isFluidEqual(resource)) return FluidStack.EMPTY;
        if (action.execute()) setFluid(FluidStack.EMPTY);
        return contained;
    }

    @Override public FluidStack drain(int maxDrain, FluidAction action) {
        FluidStack contained = getFluid();
        if (container.func_190916_E() != 1 || maxDrain < FluidAttributes.BUCKET_VOLUME || contained.isEmpty()) return FluidStack.EMPTY;
        if (action.execute()) setFluid(FluidStack.EMPTY);
        return contained;
    }

    @Override public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        return CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY.orEmpty(cap, holder);
    }
}
