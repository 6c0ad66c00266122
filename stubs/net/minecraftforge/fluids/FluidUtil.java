package net.minecraftforge.fluids;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BucketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;
import net.minecraftforge.items.ItemHandlerHelper;

/** Stand-in for the host's net.minecraftforge.fluids.FluidUtil (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class FluidUtil {
    /** right-click of a fluid handler block with the held item (see the IFluidHandler overload) */
    public static boolean interactWithFluidHandler(PlayerEntity player, Hand hand, World world, BlockPos pos, @Nullable Direction side) {
        return getFluidHandler(world, pos, side).resolve().map(h -> interactWithFluidHandler(player, hand, h)).orElse(false);
    }

    /**
     * The held container (one of the held stack) is filled from the handler, else emptied into it; e.g. a filled
     * bucket pours 1000 mB into a tank and becomes an empty bucket. The resulting container replaces a single held
     * item or goes into the player's main inventory (nothing happens when it can't).
     */
    public static boolean interactWithFluidHandler(PlayerEntity player, Hand hand, @Nullable IFluidHandler handler) {
        if (handler == null || player.func_184586_b(hand).func_190926_b()) return false;
        return exchange(player, hand, handler, true) || exchange(player, hand, handler, false);
    }

    private static boolean exchange(PlayerEntity player, Hand hand, IFluidHandler tank, boolean fillContainer) {
        ItemStack held = player.func_184586_b(hand);
        IFluidHandlerItem item = getFluidHandler(ItemHandlerHelper.copyStackWithSize(held, 1)).orElse(null);
        if (item == null) return false;
        FluidStack moved;
        if (fillContainer) {
            FluidStack available = tank.drain(Integer.MAX_VALUE, FluidAction.SIMULATE);
            if (available.isEmpty()) return false;
            int n = item.fill(available, FluidAction.SIMULATE);
            if (n <= 0) return false;
            moved = tank.drain(new FluidStack(available, n), FluidAction.SIMULATE);
            if (moved.getAmount() != n || item.fill(moved, FluidAction.EXECUTE) != n) return false;
        } else {
            FluidStack contained = item.drain(Integer.MAX_VALUE, FluidAction.SIMULATE);
            if (contained.isEmpty()) return false;
            int n = tank.fill(contained, FluidAction.SIMULATE);
            if (n <= 0) return false;
            moved = item.drain(new FluidStack(contained, n), FluidAction.SIMULATE);
            if (moved.isEmpty() || tank.fill(moved, FluidAction.SIMULATE) != moved.getAmount()) return false;
            item.drain(moved, FluidAction.EXECUTE);
        }
        ItemStack result = item.getContainer();
        boolean single = held.func_190916_E() == 1;
        if (!single && !ItemHandlerHelper.giveToMainInventory(player.field_71071_by, result, true).func_190926_b()) return false;
        if (fillContainer) tank.drain(moved, FluidAction.EXECUTE);
        else tank.fill(moved, FluidAction.EXECUTE);
        if (single) {
            player.func_184611_a(hand, result);
        } else {
            held.func_190918_g(1);
            ItemHandlerHelper.giveToMainInventory(player.field_71071_by, result, false);
        }
        return true;
    }

    /** the item's fluid handler capability; buckets are handled by a bucket wrapper when they carry none */
    public static LazyOptional<IFluidHandlerItem> getFluidHandler(ItemStack stack) {
        if (stack.func_190926_b()) return LazyOptional.empty();
        LazyOptional<IFluidHandlerItem> cap = stack.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY);
        if (cap.isPresent() || !(stack.func_77973_b() instanceof BucketItem || stack.func_77973_b() == Items.field_151133_ar)) return cap;
        IFluidHandlerItem wrapper = new FluidBucketWrapper(stack);
        return LazyOptional.of(() -> wrapper);
    }

    public static LazyOptional<IFluidHandler> getFluidHandler(World world, BlockPos pos, @Nullable Direction side) {
        TileEntity tile = world.func_175625_s(pos);
        return tile == null ? LazyOptional.empty() : tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side);
    }

}
