/*
 * Defines a shield maker that regains intensity by consuming items its nine-slot filter accepts.
 * The filter is a FilterInventory built around the shield stack; it is exposed as an item handler
 * capability and edited through a RubbishContainer opened on right-click. collectRubbish tests a
 * candidate stack against that filter and recovers intensity up to the room left across the piles.
 * It then returns an empty stack, or returns the candidate unchanged if the filter rejects it.
 */
package com.ae.shield.common.items.shieldFittings.makers;

import com.ae.shield.common.gui.container.RubbishContainer;
import com.ae.shield.common.inventory.FilterInventory;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class RubbishShield extends ShieldMakerBase {
    public static final int SIZE = 9;

    public RubbishShield() {
        // Recovery and cost are 0 here, so within this file collectRubbish is what raises
        // intensity.
        super(new Item.Properties(), new ShieldProperty()
                .recovery(0.0f)
                .cd(1)
                .maxIntensity(40)
                .close(1.4f)
                .remote(1.4f)
                .magic(1.6f)
                .other(0f)
                .upperLimit(30)
                .floorLimit(0)
                .maxPiles(2)
                .penalty(10f)
                .cost(0)
        );
    }

    @Override
    public void addCtrlInformation(List<ITextComponent> components, ItemStack stack) {
        components.add(new TranslationTextComponent("tooltip.ae.shield.rubbish_shield.tip1").func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.rubbish_shield.tip2").func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.rubbish_shield.tip3").func_240699_a_(TextFormatting.GRAY));
    }

    @Override
    public @Nullable ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundNBT nbt) {
        return new Filter(stack);
    }

    /**
     * getInventory builds a new FilterInventory on each call; the LazyOptional defers building the
     * wrapper until the capability is first resolved and then reuses it.
     */
    private static class Filter implements ICapabilityProvider {
        private final LazyOptional<IItemHandler> opt;

        public Filter(ItemStack stack) {
            opt = LazyOptional.of(() -> new InvWrapper(getInventory(stack)));
        }

        @Override
        public @Nonnull <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
            // Gives the handler only for the item handler capability and an empty optional for any
            // other.
            return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(cap, opt);
        }
    }

    @Override
    public @Nonnull ActionResult<ItemStack> func_77659_a(@Nonnull World worldIn, PlayerEntity playerIn, @Nonnull Hand handIn) {
        // The GUI is opened only on the server side, which is also what lets the
        // ServerPlayerEntity cast below succeed.
        if (!worldIn.field_72995_K) {
            ItemStack stack = playerIn.func_184586_b(handIn);
            INamedContainerProvider container = new SimpleNamedContainerProvider(
                    (id, inventory, player) -> new RubbishContainer(id, inventory, stack),
                    stack.func_200301_q());
            // The stack is written into the open packet so the client can build its
            // RubbishContainer around the same item.
            NetworkHooks.openGui(((ServerPlayerEntity) playerIn), container, b -> b.func_150788_a(stack));
        }
        return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
    }

    public static FilterInventory getInventory(ItemStack stack) {
        return new FilterInventory(stack, SIZE);
    }

    public ItemStack collectRubbish(ItemStack shield, ItemStack rubbish) {
        if (getInventory(shield).isValid(rubbish)) {
            // Room is max intensity × (maxPiles − plies + 1) − intensity, capped by the item
            // count. With max 40, 2 piles, plies 1 and intensity 10, room is 40 × 2 − 10 = 70, so
            // 16 items add 16. The whole stack is consumed even when the cap is below its count.
            float add = Math.min(finalMaxIntensity(shield) * (finalMaxPiles(shield) - getPlies(shield) + 1) - getIntensity(shield), rubbish.func_190916_E());
            recoverShield(shield, add, 0);
            return ItemStack.field_190927_a;
        }
        return rubbish;
    }
}
