package net.minecraftforge.fluids;

import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the host's net.minecraftforge.fluids.FluidStack (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.field_204541_a, 0);

    private final Fluid fluid;
    private int amount;
    @Nullable private CompoundNBT tag;

    public FluidStack(Fluid fluid, int amount) {
        // Forge's FluidStack throws IllegalArgumentException for a null fluid; this stub turns it
        // into an empty stack.
        this.fluid = fluid == null ? Fluids.field_204541_a : fluid;
        this.amount = amount;
    }

    public FluidStack(Fluid fluid, int amount, @Nullable CompoundNBT nbt) {
        this(fluid, amount);
        if (nbt != null) tag = nbt.func_74737_b();
    }

    public FluidStack(FluidStack stack, int amount) { this(stack.getFluid(), amount, stack.tag); }

    /** the fluid (Fluids EMPTY once the stack is empty) */
    public final Fluid getFluid() { return isEmpty() ? Fluids.field_204541_a : fluid; }
    public boolean isEmpty() { return amount <= 0 || fluid == Fluids.field_204541_a; }
    public int getAmount() { return isEmpty() ? 0 : amount; }
    /**
     * Forge throws IllegalStateException on changing a stack of the empty fluid; this stub just
     * ignores changes to EMPTY.
     */
    public void setAmount(int amount) { if (this != EMPTY) this.amount = amount; }
    public void grow(int n) { setAmount(amount + n); }
    public void shrink(int n) { setAmount(amount - n); }

    @Nullable public CompoundNBT getTag() { return tag; }
    public void setTag(@Nullable CompoundNBT tag) { if (this != EMPTY) this.tag = tag; }
    public CompoundNBT getOrCreateTag() {
        if (tag == null) setTag(new CompoundNBT());
        return tag == null ? new CompoundNBT() : tag;
    }

    public ITextComponent getDisplayName() { return getFluid().getAttributes().getDisplayName(this); }
    public String getTranslationKey() { return getFluid().getAttributes().getTranslationKey(this); }

    public FluidStack copy() { return new FluidStack(getFluid(), amount, tag); }

    /** same fluid and NBT, amounts ignored */
    public boolean isFluidEqual(FluidStack other) {
        return other != null && getFluid() == other.getFluid() && Objects.equals(tag, other.tag);
    }

    public boolean isFluidStackIdentical(FluidStack other) { return isFluidEqual(other) && getAmount() == other.getAmount(); }

    /** FluidName, Amount and Tag keys at the root of the given tag */
    public CompoundNBT writeToNBT(CompoundNBT nbt) {
        nbt.func_74778_a("FluidName", String.valueOf(getFluid().getRegistryName()));
        nbt.func_74768_a("Amount", getAmount());
        if (tag != null) nbt.func_218657_a("Tag", tag);
        return nbt;
    }

    public static FluidStack loadFluidStackFromNBT(@Nullable CompoundNBT nbt) {
        if (nbt == null || !nbt.func_74764_b("FluidName")) return EMPTY;
        Fluid fluid = ForgeRegistries.FLUIDS.getValue(new ResourceLocation(nbt.func_74779_i("FluidName")));
        if (fluid == null || fluid == Fluids.field_204541_a) return EMPTY;
        FluidStack stack = new FluidStack(fluid, nbt.func_74762_e("Amount"));
        if (nbt.func_74764_b("Tag")) stack.tag = nbt.func_74775_l("Tag");
        return stack;
    }

    public void writeToPacket(PacketBuffer buf) {
        // Forge writes a numeric registry id here; this stub writes the fluid's name.
        buf.func_192572_a(getFluid().getRegistryName());
        buf.func_150787_b(getAmount());
        buf.func_150786_a(tag);
    }

    public static FluidStack readFromPacket(PacketBuffer buf) {
        Fluid fluid = ForgeRegistries.FLUIDS.getValue(buf.func_192575_l());
        int amount = buf.func_150792_a();
        CompoundNBT tag = buf.func_150793_b();
        if (fluid == null || fluid == Fluids.field_204541_a) return EMPTY;
        return new FluidStack(fluid, amount, tag);
    }

    /**
     * Forge's equals and hashCode ignore the amount, like isFluidEqual; here 100 mB and 200 mB of
     * water differ.
     */
    @Override public boolean equals(Object o) {
        return o == this || o instanceof FluidStack && isFluidStackIdentical((FluidStack) o);
    }

    @Override public int hashCode() { return Objects.hash(getFluid(), getAmount(), tag); }

    @Override public String toString() { return getAmount() + " mB " + getFluid().getRegistryName() + (tag != null ? " " + tag : ""); }
}
