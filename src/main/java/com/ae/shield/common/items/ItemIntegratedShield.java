/*
 * A single-stack shield item that holds nine fitting slots and an energy store, both reached
 * through the stack's capabilities. On the server, each inventory tick walks the slots from last
 * to first: it ticks shield makers, counts down their cooldowns, lets capacitor banks shorten
 * later cooldowns and recharges at most one maker. When the wearer is hurt, onEntityHurt passes
 * damage through the shields from the first slot to the last, and onEntityDeath asks each shield
 * in turn; both draw on the same energy store. Right-click opens a container over the stack, and
 * the tooltip and durability bar show stored energy.
 */
package com.ae.shield.common.items;

import com.ae.shield.AEShieldMod;
import com.ae.shield.api.IEnergyItem;
import com.ae.shield.api.IShield;
import com.ae.shield.api.IStorageItem;
import com.ae.shield.common.capability.Itemhandler.ModItemStackHandler;
import com.ae.shield.common.capability.energy.ItemEnergyStorage;
import com.ae.shield.common.gui.container.ShieldContainer;
import com.ae.shield.common.items.shieldFittings.makers.NanoRobot;
import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;
import com.ae.shield.common.items.shieldFittings.rectifier.CapacitorBank;
import com.ae.shield.common.items.util.ItemNBTHelper;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ItemIntegratedShield extends Item implements IEnergyItem, IStorageItem {
    /**
     * Number of fitting slots reported through getSlots.
     */
    private static final int slotSize = 9;

    public ItemIntegratedShield() {
        super(new Item.Properties()
                .func_200917_a(1)
                .func_200916_a(AEShieldMod.AE_SHIELD));
    }

    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }

    public double getDurabilityForDisplay(ItemStack stack) {
        // The bar fraction is the empty share of the store: 25000 of 100000 stored gives 0.75, and
        // a full store gives 0.
        return 1 - (double) getEnergyCap(stack).getEnergyStored() / getEnergyCapacity();
    }

    public int getRGBDurabilityForDisplay(ItemStack stack) {
        return -14748417;
    }

    @Override
    public void func_150895_a(@Nonnull ItemGroup group, @Nonnull NonNullList<ItemStack> items) {
        if (this.func_194125_a(group)) {
            // Adds two copies to the creative tab: i = 0 gives an empty store, and i = 1 a full
            // one of 100000.
            for (int i = 0; i < 2; i++) {
                ItemStack stack = new ItemStack(this);
                ItemNBTHelper.setInt(stack, "fe_energy", getEnergyCapacity() * i);
                items.add(stack);
            }
        }
    }

    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(World worldIn, @Nonnull PlayerEntity playerIn, @Nonnull Hand handIn) {
        // The container is opened only on the server; the client side just returns success.
        if (!worldIn.field_72995_K) {
            final ItemStack stack = playerIn.func_184586_b(handIn);

            INamedContainerProvider container = new SimpleNamedContainerProvider((id, playerInventory, playerEntity) -> new ShieldContainer(id, playerInventory, stack), stack.func_200301_q());
            // The stack is written into the open packet so the client can build its matching
            // container from it.
            NetworkHooks.openGui((ServerPlayerEntity) playerIn, container, (b) -> {
                b.func_150788_a(stack);
            });
        }
        return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
    }

    public void func_77624_a(@Nonnull ItemStack stackIn, @Nullable World world, @Nonnull List<ITextComponent> components, @Nonnull ITooltipFlag tooltipFlag) {
        // Stored and maximum energy fill the second translated line as its two arguments.
        ITextComponent energy = new StringTextComponent(Integer.toString(getEnergyCap(stackIn).getEnergyStored())).func_240699_a_(TextFormatting.BLUE);
        ITextComponent maxEnergy = new StringTextComponent(Integer.toString(getEnergyCapacity())).func_240699_a_(TextFormatting.WHITE);
        components.add(new TranslationTextComponent("tooltip.ae.shield.energy1").func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.energy2", energy, maxEnergy).func_240699_a_(TextFormatting.WHITE));
    }

    @Override
    public void func_77663_a(@Nonnull ItemStack stack, @Nonnull World world, @Nonnull Entity entity, int itemSlot, boolean isSelected) {
        // Runs only on the server, and only while a player carries the stack.
        if (!world.field_72995_K && entity instanceof PlayerEntity) {
            NonNullList<ItemStack> stacks = getInventory(stack);
            // Cooldown taken off each cooling maker per tick. It starts at 1 and grows with each
            // capacitor bank met, so a bank only speeds up makers in lower-numbered slots, which
            // are visited after it.
            float cdReduce = 1F;
            //当前允许充能的槽位，从末尾向前移动
            int charging = stacks.size() - 1;
            // Only the first nano robot met, the one in the highest slot, gets its shield tick.
            boolean nano = true;
            // Set when any maker's intensity is above 0; intensity is read before that maker's
            // shieldTick runs.
            boolean isWorking = false;
            // charging only moves past a slot that holds no maker, or a full maker whose cooldown
            // is over, so at most one maker is rebuilt per tick. Example: slot 8 empty, slot 7
            // full, slot 6 below its limits with cooldown 0: charging goes 8, 7, 6 and slot 6 is
            // rebuilt. A cooling maker in slot 7 would instead stop all charging below it.
            for (int i = stacks.size() - 1; i > -1; i--) {
                ItemStack shieldStack = stacks.get(i);
                if (shieldStack.func_77973_b() instanceof ShieldMakerBase) {
                    final ShieldMakerBase maker = (ShieldMakerBase) shieldStack.func_77973_b();
                    //修改工作状态对象
                    float intensity = maker.getIntensity(shieldStack);
                    if (intensity > 0) {
                        isWorking = true;
                    }
                    // maker.getItem() is the maker itself, so this tests whether the maker is a
                    // nano robot.
                    if (maker.getItem() instanceof NanoRobot) {
                        if (nano) {
                            maker.shieldTick(shieldStack, world, entity, getEnergyCap(stack));
                            nano = false;
                        }
                    } else {
                        maker.shieldTick(shieldStack, world, entity, getEnergyCap(stack));
                    }
                    // A maker may recharge only once its cooldown has reached 0.
                    if (maker.getCD(shieldStack) <= 0) {
                        //在充能
                        if (charging == i) {
                            //如果护盾值和护盾层数达到上限，不再充能
                            if (maker.getPlies(shieldStack) >= maker.finalMaxPiles(shieldStack) && maker.getIntensity(shieldStack) >= maker.finalMaxIntensity(shieldStack)) {
                                // Full in both plies and intensity, so the charge turn passes to
                                // the next lower slot.
                                charging--;
                            } else {
                                // The maker is rebuilt from this stack's energy, and charging
                                // stays on this slot, which blocks lower slots this tick.
                                maker.rebuildShield(shieldStack, getEnergyCap(stack));
                            }
                        }
                    } else {
                        // Clamped at 0. Example: cooldown 1.5, with one earlier bank returning
                        // 0.5, gives cdReduce 1.5, so the cooldown becomes 0 and the maker can
                        // charge next tick.
                        float cd = maker.getCD(shieldStack) - cdReduce;
                        maker.setCD(shieldStack, cd < 0 ? 0 : cd);
                    }
                } else {
                    // Any slot without a maker, empty or not, passes the charge turn on.
                    charging--;
                    if (shieldStack.func_77973_b() instanceof CapacitorBank) {
                        final CapacitorBank capacitorBank = (CapacitorBank) shieldStack.func_77973_b();
                        // Adds the reduction the bank returns, which it computes with the shared
                        // energy store.
                        cdReduce += capacitorBank.cdReduce(shieldStack, getEnergyCap(stack), shieldStack);
                    }
                }
            }
            if (isWorking) {
                // The flag is rewritten every tick as 1 or 0 for isWorking to read.
                ItemNBTHelper.setInt(stack, "isWorking", 1);
            } else {
                ItemNBTHelper.setInt(stack, "isWorking", 0);
            }
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Returning false stops the held item from replaying its equip animation when its tag
        // changes, which the tick above does every time it writes the flag.
        return false;
    }

    @Override
    public int getSlots() {
        return slotSize;
    }

    //是否在工作
    public int isWorking (ItemStack stack) {
        // Throws for a stack of any other item; a stack that has never ticked reads as 0.
        if (stack.func_77973_b() instanceof ItemIntegratedShield) {
            return ItemNBTHelper.getInt(stack, "isWorking", 0);
        }
        throw new IllegalArgumentException("输入的stack物品不是ItemIntegratedShield");
    }

    @Override
    public boolean hasCustomEntity(ItemStack stack) {
        return true;
    }

    @Override
    @Nullable
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {
        return super.createEntity(world, location, itemstack);
    }

    /**
     * 护盾受击运算
     */
    public float onEntityHurt(LivingEntity entity, ItemStack stack, float amount, DamageSource source) {
        //无护盾，伤害全部由肉身承受
        if (stack.func_190926_b()) {
            return amount;
        }
        //残留伤害
        float residue = amount;

        final NonNullList<ItemStack> inv = getInventory(stack);

        // Last shield that handled the damage; it decides which sound plays.
        ItemStack finalShield = null;

        // Slots go first to last here, the reverse of the tick order. Each shield gets what the
        // ones before it left, and the loop stops once nothing remains. Example: 10 damage, slot 0
        // leaves 4, slot 2 leaves 0, so slot 2 becomes finalShield and 0 is returned.
        for (ItemStack s : inv) {
            final Item item = s.func_77973_b();
            if (!s.func_190926_b() && item instanceof IShield) {
                residue = ((IShield) item).onEntityHurt(entity, s, residue, source, getEnergyCap(stack));
                finalShield = s;
                if(residue <=0) break;
            }
        }

        final World world = entity.field_70170_p;
        //播放护盾破碎或防御音效
        if (residue != amount && finalShield != null && finalShield.func_77973_b() instanceof ShieldMakerBase) {
            ShieldMakerBase shield = (ShieldMakerBase) finalShield.func_77973_b();
            // A sound plays only if the shields changed the damage at all. It is judged on the
            // last shield reached, which may not be the one that absorbed it, and fewer than one
            // ply left counts as broken.
            if (shield.getPlies(finalShield) < 1) {
                shield.playBreakVoice(world, entity);
            } else {
                shield.playDefenseVoice(world, entity);
            }
        }

        // Damage left for the entity; it may be 0 or negative once a shield absorbs more than
        // remained.
        return residue;
    }

    public boolean onEntityDeath(ItemStack stack, LivingEntity entity, DamageSource source) {
        // An empty stack, meaning no shield is worn, never reports true.
        if (stack.func_190926_b()) {
            return false;
        }
        final NonNullList<ItemStack> inv = getInventory(stack);
        // Stops at the first shield that reports true; later slots are not asked.
        for (ItemStack s : inv) {
            final Item item = s.func_77973_b();
            if (item instanceof IShield) {
                if (((IShield) item).onEntityDeath(s, entity, source, getEnergyCap(stack))) return true;
            }
        }
        return false;
    }

    public static NonNullList<ItemStack> getInventory(ItemStack stack) {
        final LazyOptional<IItemHandler> lazyOptional = stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY);
        // Throws unless the stack exposes an item handler, and again below unless that handler is
        // a ModItemStackHandler; the slots come from its getInv.
        final IItemHandler itemHandler = lazyOptional.orElseThrow(() -> new IllegalArgumentException("ItemStack does not contain ITEM_HANDLER_CAPABILITY. Input " + stack.func_77973_b() + "."));

        if (itemHandler instanceof ModItemStackHandler) {
            return ((ModItemStackHandler) itemHandler).getInv();
        }
        throw new IllegalArgumentException("ItemStack's cap not instanceof ModItemStackHandler. Input " + stack.func_77973_b() + ".");
    }

    @Override
    public int getEnergyCapacity() {
        // The receive and extract limits below are 10000 each; all three values go to the fallback
        // ItemEnergyStorage.
        return 100000;
    }

    @Override
    public int getMaxReceive() {
        return 10000;
    }

    @Override
    public int getMaxExtract() {
        return 10000;
    }

    public IEnergyStorage getEnergyCap(ItemStack stack) {
        LazyOptional<IEnergyStorage> lazyOptional = stack.getCapability(CapabilityEnergy.ENERGY);
        // The fallback storage is built on every call, even when the capability exists, because
        // orElse takes a ready value; its arguments run capacity, extract, receive.
        return lazyOptional.orElse(new ItemEnergyStorage(stack, getEnergyCapacity(), getMaxExtract(), getMaxReceive()));
    }

    @Override
    public int receiveEnergy(ItemStack stack, int maxReceive, boolean simulate) {
        IEnergyStorage energy = getEnergyCap(stack);
        // Forwarded to the stack's store; with simulate true the store reports the amount without
        // changing its energy.
        return energy.receiveEnergy(maxReceive, simulate);
    }

    public int extractEnergy(ItemStack stack, int maxExtract, boolean simulate) {
        // Same as receiveEnergy, but draws from the store instead.
        IEnergyStorage energy = getEnergyCap(stack);
        return energy.extractEnergy(maxExtract, simulate);
    }
}
