package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

/** Stand-in for the host's net.minecraft.tileentity.TileEntity (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class TileEntity implements net.minecraftforge.common.capabilities.ICapabilityProvider {
    private final TileEntityType<?> type;
    @Nullable protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    @Nullable private BlockState cachedState;

    public TileEntity(TileEntityType<?> type) { this.type = type; }

    public TileEntityType<?> func_200662_C() { return type; }
    @Nullable public World func_145831_w() { return field_145850_b; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_226984_a_(World world, BlockPos pos) { field_145850_b = world; field_174879_c = pos; }

    public BlockState func_195044_w() {
        if (cachedState == null && field_145850_b != null) cachedState = field_145850_b.func_180495_p(field_174879_c);
        return cachedState;
    }

    public void func_145836_u() { cachedState = null; }
    /**
     * Empty here, whereas vanilla reads the position back from x, y and z.
     */
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {}

    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        if (type.getRegistryName() != null) nbt.func_74778_a("id", type.getRegistryName().toString());
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    @Nullable public SUpdateTileEntityPacket func_189518_D_() { return null; }
    public CompoundNBT func_189517_E_() { return func_189515_b(new CompoundNBT()); }
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {}
    public void handleUpdateTag(BlockState state, CompoundNBT tag) { func_230337_a_(state, tag); }
    /** markDirty: the chunk holding the tile is saved at the next save */
    public void func_70296_d() {
        if (field_145850_b == null) return;
        cachedState = field_145850_b.func_180495_p(field_174879_c);
        // Unlike vanilla, no comparator update follows for a non-air block.
        field_145850_b.func_175646_b(field_174879_c, this);
    }
    public boolean func_145837_r() { return field_145846_f; }
    public void func_145843_s() { field_145846_f = true; }
    public void func_145829_t() { field_145846_f = false; }
    public void onLoad() {}

    /**
     * Always empty here, whereas Forge's version also returns capabilities attached to the tile.
     */
    @Override public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) { return LazyOptional.empty(); }
}
