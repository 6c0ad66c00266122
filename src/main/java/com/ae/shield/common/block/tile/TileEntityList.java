/*
 * Registers three tile entity types under the aeshield namespace through a deferred register. Each
 * type is tied to one block from BlockList and built from its tile's no-argument constructor. The
 * two tiles shown look their own type up here in their constructors, so the types must be
 * registered before such a tile is created.
 */
package com.ae.shield.common.block.tile;

import com.ae.shield.common.block.BlockList;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class TileEntityList {

    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "aeshield");

    /**
     * The block lookup sits inside the supplier, so it is read only when registration runs.
     * Passing null to the build step gives the type no data-fixer type.
     */
    public static final RegistryObject<TileEntityType<AssemblyTile>> ASSEMBLY_ENTITY = TILE_ENTITIES.register("assembly_tile", () -> {
        @SuppressWarnings("all")
        TileEntityType<AssemblyTile> build = TileEntityType.Builder.func_223042_a(AssemblyTile::new, BlockList.ASSEMBLY_BLOCK.get()).func_206865_a(null);
        return build;
    });

    public static final RegistryObject<TileEntityType<ShieldWorkbenchTile>> SHIELD_WORKBENCH_TILE = TILE_ENTITIES.register("shield_workbench_tile", () -> {
        @SuppressWarnings("all")
        TileEntityType<ShieldWorkbenchTile> build = TileEntityType.Builder.func_223042_a(ShieldWorkbenchTile::new, BlockList.SHIELD_WORKBENCH_BLOCK.get()).func_206865_a(null);
        return build;
    });

    public static final RegistryObject<TileEntityType<NanoRobotProgrammerTile>> NANO_ROBOT_PROGRAMMER_TILE = TILE_ENTITIES.register("nano_robot_programmer_tile", () -> {
        @SuppressWarnings("all")
        TileEntityType<NanoRobotProgrammerTile> build = TileEntityType.Builder.func_223042_a(NanoRobotProgrammerTile::new, BlockList.NANO_ROBOT_PROGRAMMER.get()).func_206865_a(null);
        return build;
    });
}
