package net.minecraftforge.fml.client.registry;

import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

/** Stand-in for the host's net.minecraftforge.fml.client.registry.ClientRegistry (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ClientRegistry {
    /** keeps the factory per tile type in the dispatcher (getFactory / render there) */
    public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> type, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> factory) {
        TileEntityRendererDispatcher.field_147556_a.setSpecialRendererInternal(type, factory);
    }
}
