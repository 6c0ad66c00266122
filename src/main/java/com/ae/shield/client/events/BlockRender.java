/*
 * During client setup, gives three of the mod's blocks the render type returned by
 * RenderType.func_228645_f_ and binds a tile entity renderer to each of three tile entity types.
 * Both handlers react to the same FMLClientSetupEvent and defer their work through enqueueWork, so
 * the registrations run on the main thread rather than on a parallel setup worker.
 */
package com.ae.shield.client.events;

import com.ae.shield.client.block.tileEntityRenderer.AssemblyBlockTER;
import com.ae.shield.client.block.tileEntityRenderer.ProgrammerBlockTER;
import com.ae.shield.client.block.tileEntityRenderer.ShieldWorkbenchBlockTER;
import com.ae.shield.common.block.BlockList;
import com.ae.shield.common.block.tile.TileEntityList;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BlockRender {
    @SubscribeEvent
    public static void renderTranslucent(final FMLClientSetupEvent event) {
        event.enqueueWork(()-> {
            // All three blocks get the same layer. Looking them up with get() is valid here
            // because block registration is finished before client setup fires.
            RenderTypeLookup.setRenderLayer(BlockList.ASSEMBLY_BLOCK.get(), RenderType.func_228645_f_());
            RenderTypeLookup.setRenderLayer(BlockList.NANO_ROBOT_PROGRAMMER.get(), RenderType.func_228645_f_());
            RenderTypeLookup.setRenderLayer(BlockList.SHIELD_WORKBENCH_BLOCK.get(), RenderType.func_228645_f_());
        });
    }

    @SubscribeEvent
    public static void TER(final FMLClientSetupEvent event) {
        event.enqueueWork(()-> {
            // Each renderer is passed as a constructor reference, so the client builds the
            // renderer instance itself when it needs one.
            ClientRegistry.bindTileEntityRenderer(TileEntityList.ASSEMBLY_ENTITY.get(), AssemblyBlockTER::new);
            ClientRegistry.bindTileEntityRenderer(TileEntityList.NANO_ROBOT_PROGRAMMER_TILE.get(), ProgrammerBlockTER::new);
            ClientRegistry.bindTileEntityRenderer(TileEntityList.SHIELD_WORKBENCH_TILE.get(), ShieldWorkbenchBlockTER::new);
        });
    }
}
