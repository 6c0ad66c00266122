/*
 * Runs a five-slot station where slot 0 holds a nano robot item, slots 1 to 4 hold effect storage
 * items, and a 10000-unit energy buffer pays for each write. A GUI button press reaches
 * onButtonPressed, which copies each stored effect onto the robot and consumes the item. The write
 * and read overrides save and load inventory and energy. The same full tag goes to clients in the
 * update packet, which the tick method prompts once a second.
 */
package com.ae.shield.common.block.tile;

import com.ae.shield.api.IButtonHandler;
import com.ae.shield.common.capability.energy.BlockEnergyStorage;
import com.ae.shield.common.gui.container.NanoRobotProgrammerContainer;
import com.ae.shield.common.items.EffectStorageItem;
import com.ae.shield.common.items.shieldFittings.makers.NanoRobot;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class NanoRobotProgrammerTile extends TileEntity  implements INamedContainerProvider, ITickableTileEntity, IButtonHandler {

    // Every change to the contents or the energy marks the tile, so its chunk saves it.
    protected ItemStackHandler inventory = new ItemStackHandler(5){
        @Override
        protected void onContentsChanged(int slot) {
            func_70296_d();
        }
    };
    /**
     * Every side gets this same handler, and so does the GUI through getInventory, so outside
     * access and saving see one inventory.
     */
    private final LazyOptional<IItemHandler> itemCap = LazyOptional.of(()->inventory);

    /**
     * Holds up to 10000 units, and each robot write draws 300, so a full buffer pays for 33
     * writes.
     */
    protected BlockEnergyStorage energy = new BlockEnergyStorage(10000){
        @Override
        protected void onContentsChanged() {
            func_70296_d();
        }
    };
    private final LazyOptional<IEnergyStorage> energyCap = LazyOptional.of(()->energy);


    public NanoRobotProgrammerTile(){
        super(TileEntityList.NANO_ROBOT_PROGRAMMER_TILE.get());
    }

    /**
     * Runs on the server only, once every 20 game ticks: game time 40 passes 40 % 20 == 0, and 41
     * does not. Flag 2 resends the block to clients, which delivers the update packet below so
     * open GUIs show current contents.
     */
    @Override
    public void func_73660_a() {
        if(!field_145850_b.field_72995_K && field_145850_b.func_82737_E() % 20 == 0){
            field_145850_b.func_184138_a(field_174879_c,func_195044_w(),func_195044_w(),2);
        }
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(this.field_174879_c, 1, this.func_189517_E_());
    }

    /**
     * Looks up the block state at the packet's position and passes the tag to handleUpdateTag,
     * whose inherited behaviour reads it through the read override.
     */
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

    // Capabilities are matched by the simple name of their interface
    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // For example, net.minecraftforge.items.IItemHandler becomes IItemHandler after the last
        // dot. The side is ignored, so every face exposes the same handlers.
        String capName = cap.getName();
        switch (capName.substring(capName.lastIndexOf(".") + 1)) {
            case "IItemHandler":
                return itemCap.cast();
            case "IEnergyStorage":
                return energyCap.cast();
        }
        return super.getCapability(cap, side);
    }

    @Nonnull
    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("container.aeshield.nano_robot_programmer");
    }

    @Nullable
    @Override
    public Container createMenu(int id, @Nonnull PlayerInventory playerInventory, @Nonnull  PlayerEntity playerEntity) {
        return new NanoRobotProgrammerContainer(id, playerInventory, field_174879_c);
    }

    public IItemHandler getInventory() {
        return inventory;
    }

    public IEnergyStorage getEnergy() {
        return energy;
    }


    /**
     * The button number is not read. Slot 0 must hold a NanoRobot item, or nothing happens. Each
     * effect item in slot i is written to effect index i - 1, so slot 1 goes to index 0 and slot 4
     * to index 3.
     */
    @Override
    public void onButtonPressed(int button) {
        ItemStack stack = inventory.getStackInSlot(0);
        Item item = stack.func_77973_b();
        if(!(item instanceof NanoRobot)){
            return;
        }
        NanoRobot nanoRobot = (NanoRobot) item;
        ItemStack stackInSlot;
        for (int i = 1; i < inventory.getSlots(); i++) {
            stackInSlot = inventory.getStackInSlot(i);
            if (!stackInSlot.func_190926_b() && stackInSlot.func_77973_b() instanceof EffectStorageItem) {
                // A simulated check comes first, so a write never happens without its full cost.
                // Running short returns at once and keeps earlier writes. For example, with 700
                // stored and items in slots 1 to 3, slots 1 and 2 are written, and slot 3 is left
                // with 100 remaining.
                if (energy.extractEnergy(300, true) < 300) return;
                nanoRobot.writeEffect(stack, ((EffectStorageItem) stackInSlot.func_77973_b()).readPotionNbt(stackInSlot),i - 1);
                inventory.extractItem(i, 1, false);
                energy.extractEnergy(300, false);
            }
        }
    }

    /**
     * The update tag reuses this method, so clients receive exactly the saved inventory and
     * energy.
     */
    @Nonnull
    @Override
    public CompoundNBT func_189515_b(@Nonnull CompoundNBT compound) {
        compound = super.func_189515_b(compound);
        compound.func_218657_a("Inventory", inventory.serializeNBT());
        compound.func_74768_a("Energy", energy.getEnergyStored());
        return compound;
    }

    /**
     * A missing Energy key reads as 0.
     */
    @Override
    public void func_230337_a_(@Nonnull BlockState state, @Nonnull CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        inventory.deserializeNBT(nbt.func_74775_l("Inventory"));
        energy.setEnergy(nbt.func_74762_e("Energy"));
    }
}
