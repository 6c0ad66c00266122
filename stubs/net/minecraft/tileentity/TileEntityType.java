package net.minecraft.tileentity;

import java.util.function.Supplier;
import net.minecraft.block.Block;

/** Stand-in for the host's net.minecraft.tileentity.TileEntityType (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class TileEntityType<T extends TileEntity> extends net.minecraftforge.registries.ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;

    public TileEntityType(Supplier<? extends T> factory) { this.factory = factory; }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;

        private Builder(Supplier<? extends T> factory) { this.factory = factory; }

        /** The valid blocks are not kept (the stand-in places tiles through Block.createTileEntity). */
        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) { return new Builder<>(factory); }
        /** The data fixer type is ignored (the mod passes null). */
        public TileEntityType<T> func_206865_a(Object dataFixerType) { return new TileEntityType<>(factory); }
    }
}
