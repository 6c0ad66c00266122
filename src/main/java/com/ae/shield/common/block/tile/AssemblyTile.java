/*
 * Runs an assembly machine. On each server tick while slot 0 holds an item, it matches the 13
 * input slots and the tank's fluid against the assembly recipes, spends the recipe's energy once
 * per tick of progress, and after the recipe's tick count puts the result in the single output
 * slot. It then takes one item from every input slot and the recipe's fluid. Progress lives in
 * lastItem, lastTick and tick, which are reset when no recipe matches or the matched output
 * changes. All of this, with slots, tank and energy, goes into one tag used both for saving and
 * for the client update packet.
 */
package com.ae.shield.common.block.tile;

import com.ae.shield.common.capability.energy.BlockEnergyStorage;
import com.ae.shield.common.gui.container.AssemblyContainer;
import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;
import com.ae.shield.common.recipe.ModRecipesType;
import com.ae.shield.common.recipe.assembly.AssemblyRecipe;
import com.ae.shield.common.recipe.assembly.IAssemblyRecipe;
import com.ae.shield.common.recipe.assembly.ShieldUpgradeAssemblyRecipe;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class AssemblyTile extends TileEntity implements ITickableTileEntity, INamedContainerProvider {
    /**
     * This is a copy of the output of the recipe now in progress. tryCraft compares each newly
     * computed output against it to notice that the recipe has changed.
     */
    private ItemStack lastItem = ItemStack.field_190927_a;
    /**
     * The number of progress ticks the current recipe needs before it can finish, read from the
     * recipe when it was first matched.
     */
    private int lastTick = 0;
    /**
     * The progress counter rises only on calls where the full energy cost could be paid.
     */
    private int tick = 0;

    // Every change to the contents, the tank or the energy marks the tile, so its chunk saves it
    // even while no recipe runs.
    protected ItemStackHandler inventory = new ItemStackHandler(13){
        @Override
        protected void onContentsChanged(int slot) {
            func_70296_d();
        }
    };

    /**
     * A single output slot, handed out to anything asking for items from the bottom face.
     */
    protected ItemStackHandler out = new ItemStackHandler(1){
        @Override
        protected void onContentsChanged(int slot) {
            func_70296_d();
        }
    };

    private final LazyOptional<IItemHandler> itemCap = LazyOptional.of(() -> inventory);

    private final LazyOptional<IItemHandler> itemOutCap = LazyOptional.of(()->out);

    //流体
    protected FluidTank tank = new FluidTank(10000){
        @Override
        protected void onContentsChanged() {
            func_70296_d();
        }
    };
    private final LazyOptional<IFluidHandler> fluidCap = LazyOptional.of(() ->tank);

    //电力
    protected BlockEnergyStorage energy = new BlockEnergyStorage(10000){
        @Override
        protected void onContentsChanged() {
            func_70296_d();
        }
    };
    private final LazyOptional<IEnergyStorage> energyCap = LazyOptional.of(() -> energy);

    public AssemblyTile() {
        super(TileEntityList.ASSEMBLY_ENTITY.get());
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(this.field_174879_c ,1 , this.func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt){
        handleUpdateTag(this.field_145850_b.func_180495_p(pkt.func_179823_a()), pkt.func_148857_g());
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

    @Override
    public void func_73660_a() {
        if (!this.field_145850_b.field_72995_K) { //服务器执行
            // While slot 0 is empty nothing runs, and any existing progress is kept rather than
            // reset.
            if (!inventory.getStackInSlot(0).func_190926_b()) {
                tryCraft();
            }
            if (this.field_145850_b.func_82737_E() % 20 == 0) { //每秒更新一次
                // Flag 2 pushes the block change to clients so they pick up the tile's current
                // data. With the modulo check above, this happens once every 20 game ticks.
                this.field_145850_b.func_184138_a(this.field_174879_c, this.func_195044_w(), this.func_195044_w(), 2);
            }
        }
    }

    /**
     * Each call has three outcomes: with no recipe, progress is reset; a different output than
     * before starts a new run; the same output either spends energy for one more tick or, once
     * tick reaches lastTick, finishes. Example with a recipe of 100 ticks costing 50 energy: the
     * first call only records the recipe, the next 100 calls each take 50 (5000 in all), and the
     * call after that crafts if the output slot takes the whole stack.
     */
    private void tryCraft() {
        IAssemblyRecipe recipe = getRecipe();
        if (recipe == null) { //判断是否有配方
            if (initialize()) //没有配方初始化
                this.func_70296_d();
            return;
        }

        ItemStack recipeOutput = recipeOutput(recipe);

        if (lastItem.equals(recipeOutput,true)) { //判断配方是否更新
            if (this.tick >= this.lastTick) { //接下来执行配方任务

                // The simulated insert must return an empty remainder. A full or different item in
                // the output slot holds the finished item back, with tick left at lastTick and no
                // further energy spent, until room appears.
                if (out.insertItem(0, lastItem, true).func_190926_b()) { //检查输出槽
                    if (lastItem.func_77973_b() instanceof ShieldMakerBase){
                        ((ShieldMakerBase) lastItem.func_77973_b()).reloadProperty(lastItem);
                    }
                    out.insertItem(0, lastItem.func_77946_l(), false); //合成结束后放入输出槽
                    //进行配方物品扣除
                    for (int i = 0; i < inventory.getSlots(); i++) {
                        // One item leaves each of the 13 slots; extracting from an empty slot
                        // removes nothing.
                        inventory.extractItem(i, 1, false);
                    }
                    tank.drain(new FluidStack(tank.getFluid().getFluid(), recipe.getFluidCount()), IFluidHandler.FluidAction.EXECUTE); //扣除流体
                    this.tick = 0; //tick归0进行下一次任务
                }
            }
            else { //执行任务
                int energy = recipe.getEnergy();
                // A simulated extraction comes first, so a store holding less than the cost loses
                // nothing and the tick does not advance.
                if (this.energy.extractEnergy(energy,true) == energy) {
                    this.energy.extractEnergy(energy, false); //扣除能源
                    this.tick ++; //tick增加
                }
            }
        }
        else { //配方已变化 更新配方
            lastItem = recipeOutput.func_77946_l(); //更新配方输出
            lastTick = recipe.getTick(); //更新配方所需tick
            tick = 0;
        }
        this.func_70296_d();
    }

    /**
     * For upgrade recipes, the result is a copy of the slot 0 item with its level entry raised;
     * other recipes return their fixed output. Example: a shield whose Enchantments list holds id
     * aeshield:level_up with lvl 1, under a recipe from level 1 to 2, comes out with lvl 2. If no
     * entry is at the old level, a new lvl 2 entry is appended.
     */
    private ItemStack recipeOutput(IAssemblyRecipe recipe) {
        //如果是升级配方
        if (recipe instanceof ShieldUpgradeAssemblyRecipe) {
            ShieldUpgradeAssemblyRecipe upgrade = (ShieldUpgradeAssemblyRecipe) recipe;
            short oldLevel = (short) upgrade.getOldLevel();
            short newLevel = (short) upgrade.getNewLevel();
            //复制一份输入的盾牌
            ItemStack stack = inventory.getStackInSlot(0).func_77946_l();
            ListNBT enchantments = stack.func_196082_o().func_150295_c("Enchantments", Constants.NBT.TAG_COMPOUND);
            boolean isUpdated = false; //更新等级是否成功标志
            for (INBT enchantment : enchantments) {
                String id = ((CompoundNBT) enchantment).func_74779_i("id");
                short lvl = ((CompoundNBT) enchantment).func_74765_d("lvl");
                //更新等级
                if ("aeshield:level_up".equals(id) && lvl == oldLevel) {
                    ((CompoundNBT) enchantment).func_74777_a("lvl", newLevel);
                    isUpdated = true;
                }
            }
            if (!isUpdated) {
                CompoundNBT compoundNBT = new CompoundNBT();
                //如果更新失败添加等级NBT
                compoundNBT.func_74777_a("lvl",newLevel);
                compoundNBT.func_74778_a("id", "aeshield:level_up");
                enchantments.add(compoundNBT);
            }
            // When the item has no Enchantments list, the lookup above yields a new list that is
            // not attached to the tag, so it is put in here. An existing list was edited in place
            // and needs nothing more.
            if (stack.func_196082_o().func_150295_c("Enchantments",Constants.NBT.TAG_COMPOUND).isEmpty())
                stack.func_196082_o().func_218657_a("Enchantments",enchantments);
            return stack;

        }
        return recipe.func_77571_b();
    }

    @Nullable
    private IAssemblyRecipe getRecipe() {
        //匹配配方

        //获取物品槽物品
        NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
        // Slot 0 always goes first, even when empty, followed by the filled slots 1 to 12 in slot
        // order, so recipes see the main item at position 0 and no gaps after it.
        for (int i = 0; i < inventory.getSlots(); i++) {
            if (i == 0) {
                stacks.add(inventory.getStackInSlot(0));
            }
            else{
                ItemStack stackInSlot = inventory.getStackInSlot(i);
                if (!stackInSlot.func_190926_b()) {
                    stacks.add(stackInSlot);
                }
            }

        }

        List<AssemblyRecipe> recipes = field_145850_b.func_199532_z().func_241447_a_(ModRecipesType.ASSEMBLY_TYPE);
        // The first recipe in the recipe manager's list that accepts both the fluid and the items
        // wins.
        for (IAssemblyRecipe recipe : recipes) {
            if (recipe.matches(tank.getFluid(),stacks)) {
                return recipe;
            }
        }
        return null;
    }

    /**
     * Returns false when progress is already clear, which tells tryCraft not to mark the tile
     * changed.
     */
    private boolean initialize() { //初始化配方
        if (this.lastItem.equals(ItemStack.field_190927_a) && this.lastTick == 0 && this.tick == 0) return false;
        this.lastItem = ItemStack.field_190927_a;
        this.lastTick = 0;
        this.tick = 0;
        return true;
    }

    @Override
    public void func_230337_a_(@Nonnull BlockState state, @Nonnull CompoundNBT compoundNBT) {
        super.func_230337_a_(state, compoundNBT);
        this.lastTick = compoundNBT.func_74762_e("LastTick");
        this.tick = compoundNBT.func_74762_e("Tick");
        this.lastItem = ItemStack.func_199557_a(compoundNBT.func_74775_l("LastItem"));
        this.inventory.deserializeNBT(compoundNBT.func_74775_l("Inventory"));
        this.out.deserializeNBT(compoundNBT.func_74775_l("Out"));
        this.tank.readFromNBT(compoundNBT);
        this.energy.setEnergy(compoundNBT.func_74762_e("Energy"));
    }

    @Nonnull
    @Override
    public CompoundNBT func_189515_b(@Nonnull CompoundNBT compoundNBT) {
        // The keys written here must match those read in func_230337_a_. The tank writes its own
        // keys at the root of the same tag, and the tag is also sent to clients through
        // func_189517_E_.
        compoundNBT = super.func_189515_b(compoundNBT);
        compoundNBT.func_74768_a("LastTick", this.lastTick);
        compoundNBT.func_74768_a("Tick", this.tick);
        compoundNBT.func_218657_a("LastItem",lastItem.serializeNBT());
        compoundNBT.func_218657_a("Inventory",inventory.serializeNBT());
        compoundNBT.func_218657_a("Out",out.serializeNBT());
        this.tank.writeToNBT(compoundNBT);
        compoundNBT.func_74768_a("Energy", this.energy.getEnergyStored());
        return compoundNBT;
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        String capName = cap.getName();
        // The capability is chosen by the text after the last dot of its name, so a name ending in
        // .IItemHandler selects the item handlers. Unmatched capabilities fall through to the
        // parent.
        switch (capName.substring(capName.lastIndexOf(".")+1)){
            case "IItemHandler":
                // Through this capability only the bottom face reaches the output slot; every
                // other face, and a null side, reaches the 13 input slots.
                if (side == Direction.DOWN) return itemOutCap.cast();
                return this.itemCap.cast();
            case "IFluidHandler":
                return this.fluidCap.cast();
            case "IEnergyStorage":
                return this.energyCap.cast();
        }
        return super.getCapability(cap, side);
    }

    public IItemHandler getInventory() {
        return inventory;
    }

    public IItemHandler getOut() {
        return out;
    }

    public IFluidHandler getTank() {
        return tank;
    }

    public IEnergyStorage getEnergy(){
        return energy;
    }

    public int getLastTick() {
        return lastTick;
    }

    public int getTick() {
        return tick;
    }

    @Nonnull
    @Override
    public ITextComponent func_145748_c_() { return new TranslationTextComponent("container.aeshield.assembly"); }

    @Nullable
    @Override
    public Container createMenu(int id, @Nonnull PlayerInventory playerInventory, @Nonnull PlayerEntity player) {
        // Only the block position is handed to the container, not this tile.
        return new AssemblyContainer(id, playerInventory, this.field_174879_c);
    }
}
