/*
 * Runs a six-slot shield workbench where slot 0 takes a shield maker and slots 1 to 5 take suffix
 * items, paid for from a 10000-unit fluid tank and a 10000-unit energy buffer. On every server
 * tick, the maker in slot 0 is passed the energy buffer and its cooldown is set to 0. GUI button 0
 * moves one suffix enchantment off the maker into a new suffix item, and button 1 applies the
 * enchantments stored in suffix items onto the maker. Each move costs 2000 energy and 250 fluid,
 * both simulated before either is taken. Inventory, tank and energy are saved together and sent
 * whole to clients.
 */
package com.ae.shield.common.block.tile;

import com.ae.shield.api.IButtonHandler;
import com.ae.shield.common.capability.energy.BlockEnergyStorage;
import com.ae.shield.common.enchantment.EnchantmentWrap;
import com.ae.shield.common.enchantment.shieldSuffix.LevelUp;
import com.ae.shield.common.enchantment.shieldSuffix.SuffixBase;
import com.ae.shield.common.gui.container.ShieldWorkbenchContainer;
import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.items.shieldFittings.SuffixItem;
import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class ShieldWorkbenchTile extends TileEntity implements ITickableTileEntity, INamedContainerProvider, IButtonHandler {


    protected ItemStackHandler inventory = new ItemStackHandler(6){
        // Insertions through this handler, including the button code's own insertItem calls, are
        // limited to shield makers in slot 0 and suffix items in slots 1 to 5.
        @Override
        public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
            if (slot == 0) {
                return stack.func_77973_b() instanceof ShieldMakerBase;
            } else {
                return stack.func_77973_b() instanceof SuffixItem;
            }
        }

        // Every change marks the tile, so its chunk saves it.
        @Override
        protected void onContentsChanged(int slot) {
            func_70296_d();
        }
    };
    private final LazyOptional<IItemHandler> itemCap = LazyOptional.of(()->inventory);
    /**
     * Each suffix move drains 250, so a full tank covers 40 moves.
     */
    protected FluidTank tank = new FluidTank(10000){
        @Override
        protected void onContentsChanged() {
            func_70296_d();
        }
    };
    private final LazyOptional<IFluidHandler> fluidCap = LazyOptional.of(()->tank);
    /**
     * At 2000 per suffix move, a full buffer covers only 5 moves, so energy runs out long before
     * fluid.
     */
    protected BlockEnergyStorage energy = new BlockEnergyStorage(10000){
        @Override
        protected void onContentsChanged() {
            func_70296_d();
        }
    };
    private final LazyOptional<IEnergyStorage> energyCap = LazyOptional.of(()->energy);


    public ShieldWorkbenchTile(){
        super(TileEntityList.SHIELD_WORKBENCH_TILE.get());
    }

    /**
     * On the server the maker is handled every tick, while the client resend happens once every 20
     * ticks.
     */
    @Override
    public void func_73660_a() {
        if(!field_145850_b.field_72995_K){
            rebuildShield();
            if(field_145850_b.func_82737_E() % 20L == 0){
                field_145850_b.func_184138_a(field_174879_c,func_195044_w(),func_195044_w(),2);
            }
        }
    }

    /**
     * Does nothing unless slot 0 holds a shield maker. The maker gets this tile's energy buffer,
     * and right after that its cooldown is set to 0, on every tick.
     */
    private void rebuildShield() {
        ItemStack stackInSlot = inventory.getStackInSlot(0);
        Item item = stackInSlot.func_77973_b();
        if (item instanceof ShieldMakerBase) {
            ((ShieldMakerBase) item).rebuildShield(stackInSlot,energy);
            ((ShieldMakerBase) item).setCD(stackInSlot, 0F);
        }
    }

    // Capabilities are matched by the simple name of their interface
    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // For example, a name ending in .IFluidHandler selects the tank. The side is ignored, so
        // every face exposes the same three handlers.
        String capName = cap.getName();
        switch (capName.substring(capName.lastIndexOf(".") + 1)) {
            case "IItemHandler":
                return itemCap.cast();
            case "IFluidHandler":
                return fluidCap.cast();
            case "IEnergyStorage":
                return energyCap.cast();
        }
        return super.getCapability(cap, side);
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(this.field_174879_c, 1, this.func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        handleUpdateTag(field_145850_b.func_180495_p(pkt.func_179823_a()), pkt.func_148857_g());
    }

    @Nonnull
    @Override
    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    @Override
    public void handleUpdateTag(BlockState state, CompoundNBT tag) {
        super.handleUpdateTag(state, tag);
    }

    /**
     * Reads in the same layout as the write override: the Inventory compound, then the tank's
     * fluid from the top-level tag itself, then the Energy int, which reads as 0 if missing.
     */
    @Override
    public void func_230337_a_(@Nonnull BlockState state, @Nonnull CompoundNBT compoundNBT) {
        super.func_230337_a_(state, compoundNBT);
        inventory.deserializeNBT(compoundNBT.func_74775_l("Inventory"));
        tank.readFromNBT(compoundNBT);
        energy.setEnergy(compoundNBT.func_74762_e("Energy"));
    }

    @Nonnull
    @Override
    public CompoundNBT func_189515_b(@Nonnull CompoundNBT compoundNBT) {
        compoundNBT = super.func_189515_b(compoundNBT);
        compoundNBT.func_218657_a("Inventory", inventory.serializeNBT());
        // The tank writes its fluid keys straight into this compound rather than under a key of
        // its own, so they sit beside Inventory and Energy.
        tank.writeToNBT(compoundNBT);
        compoundNBT.func_74768_a("Energy", energy.getEnergyStored());
        return compoundNBT;
    }

    @Nonnull
    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("container.aeshield.shield_work_bench");
    }

    @Nullable
    @Override
    public Container createMenu(int id,  @Nonnull PlayerInventory playerInv,  @Nonnull PlayerEntity player) {
        return new ShieldWorkbenchContainer(id,playerInv,field_174879_c);
    }

    public IItemHandler getInventory() {
        return inventory;
    }

    public IEnergyStorage getEnergy() {
        return energy;
    }

    public IFluidHandler getTank() {
        return tank;
    }

    /**
     * Both buttons need a shield maker in slot 0, and other button numbers do nothing. Each branch
     * ends by asking the maker to reload its properties, even when nothing changed.
     */
    @Override
    public void onButtonPressed(int button) {
        ItemStack makerStack = inventory.getStackInSlot(0);
        if(makerStack.func_190926_b() || !(makerStack.func_77973_b() instanceof ShieldMakerBase)){
            return;
        }
        if(button == 0){
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(makerStack);
            // Tracks the current entry's position among the maker's enchantments, so the matching
            // entry in the Enchantments NBT list can be removed by index. For example, with
            // LevelUp first and a suffix second, LevelUp raises the index to 1, and entry 1 is
            // removed.
            int enchIndex = 0;
            for (Map.Entry<Enchantment, Integer> ench : enchantments.entrySet()) {
                if(ench.getKey() instanceof SuffixBase) {
                    // LevelUp entries are never extracted. They are skipped but still counted.
                    if (ench.getKey() instanceof LevelUp) {
                        enchIndex++;
                        continue;
                    }
                    ItemStack suffix = new ItemStack(ItemList.SUFFIX_KID.get());
                    ArrayList<EnchantmentWrap> ens = new ArrayList<>();
                    ens.add(EnchantmentWrap.wrap(ench.getKey(),ench.getValue()));
                    ((SuffixItem)suffix.func_77973_b()).writeSuffix(ens,suffix);
                    boolean done = false;
                    // Looks for the first slot that would take the whole new item. Once one is
                    // found, the search stops whether or not the cost could be paid, so at most
                    // one suffix leaves per press. If no slot fits, the next suffix enchantment is
                    // tried.
                    for (int i = 1; i < inventory.getSlots(); i++) {
                        if (inventory.insertItem(i, suffix, true).func_190926_b()) {
                            // The real drain and insert happen only when the full 2000 energy and
                            // 250 fluid are available, so nothing is charged by halves.
                            if(energy.extractEnergy(2000,true) == 2000 && tank.drain(250, IFluidHandler.FluidAction.SIMULATE).getAmount() == 250) {
                                tank.drain(250, IFluidHandler.FluidAction.EXECUTE);
                                energy.extractEnergy(2000,false);
                                inventory.insertItem(i, suffix, false);
                                // Strip the extracted suffix from the maker's enchantment list
                                ListNBT list = makerStack.func_196082_o().func_150295_c("Enchantments", Constants.NBT.TAG_COMPOUND);
                                list.remove(enchIndex);
                                done = true;
                            }
                            else{
                                done = true;
                            }
                            break;
                        }
                        if (i == inventory.getSlots() - 1) {
                            break;
                        }
                    }
                    if(done){
                        break;
                    }
                }
                enchIndex++;
            }
            ((ShieldMakerBase) makerStack.func_77973_b()).reloadProperty(makerStack);
        } else if(button == 1){
            // Every suffix stack in slots 1 to 5 is handled in one press, as far as energy and
            // fluid last.
            for (int i = 1; i < inventory.getSlots(); i++) {
                ItemStack stack = inventory.getStackInSlot(i);
                if(!stack.func_190926_b() && stack.func_77973_b() instanceof SuffixItem){
                    ArrayList<EnchantmentWrap> ens = ((SuffixItem) stack.func_77973_b()).readSuffix(stack);
                    if(ens == null || ens.size() == 0) continue;
                    boolean done = false;
                    // Taken once per suffix stack, from the maker's enchantments as they were
                    // before this stack's additions.
                    Collection<Enchantment> collection = EnchantmentHelper.func_82781_a(makerStack).keySet();
                    for (EnchantmentWrap en : ens) {
                        // An enchantment is applied only if it is compatible with every
                        // enchantment in that collection. Incompatible ones are skipped at no
                        // cost.
                        if (!EnchantmentHelper.func_201840_a(collection, en.getEn())) continue;
                        if (energy.extractEnergy(2000, true) == 2000
                                && tank.drain(250, IFluidHandler.FluidAction.SIMULATE).getAmount() == 250) {
                            energy.extractEnergy(2000, false);
                            tank.drain(250, IFluidHandler.FluidAction.EXECUTE);
                            makerStack.func_77966_a(en.getEn(), en.getLvl());
                            done = true;
                        }
                    }
                    // One item is consumed if at least one of its enchantments was applied,
                    // however many were.
                    if (done) {
                        inventory.extractItem(i, 1, false);
                    }
                }
            }
            ((ShieldMakerBase) makerStack.func_77973_b()).reloadProperty(makerStack);
        }

    }
}
