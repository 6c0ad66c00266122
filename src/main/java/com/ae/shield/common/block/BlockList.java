/*
 * Registers the mod's blocks under the "aeshield" namespace through one deferred register, which
 * hands each supplier to Forge's block registry once BLOCKS is attached to the mod event bus. Each
 * RegistryObject resolves to its block only after that registration has run. Besides three machine
 * blocks and the nitrogen fluid block, six ore blocks are defined that differ only in name and
 * harvest level.
 */
package com.ae.shield.common.block;

import com.ae.shield.common.fluid.NitrogenFluid;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.OreBlock;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockList {

    /**
     * Every RegistryObject below is registered through this one register, so none of them may be
     * read with get() before the block registry event has fired.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "aeshield");

    public static final RegistryObject<Block> ASSEMBLY_BLOCK = BLOCKS.register("assembly_block", AssemblyBlock::new);
    public static final RegistryObject<Block> SHIELD_WORKBENCH_BLOCK = BLOCKS.register("shield_workbench_block",ShieldWorkbenchBlock::new);

    public static final RegistryObject<Block> NANO_ROBOT_PROGRAMMER = BLOCKS.register("nano_robot_programmer_block",NanoRobotProgrammerBlock::new);


    /**
     * The supplier returns the block instance held statically by NitrogenFluid rather than
     * building a new one, so that class owns the block and the registry only records it.
     */
    public static final RegistryObject<FlowingFluidBlock> NITROGEN_FLUID_BLOCK = BLOCKS.register("nitrogen_block",()-> NitrogenFluid.NitrogenFluidBlock);

        //矿石
    public static final RegistryObject<Block> ORES_TIN = BLOCKS.register("ores_tin",
            ()->new OreBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_235861_h_().func_200948_a(3f, 3f)
            .harvestLevel(2)
            .harvestTool(ToolType.PICKAXE)));
    public static final RegistryObject<Block> ORES_LEAD = BLOCKS.register("ores_lead",
            ()->new OreBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_235861_h_().func_200948_a(3f, 3f)
            .harvestLevel(2)
            .harvestTool(ToolType.PICKAXE)));
    public static final RegistryObject<Block> ORES_ALUMINUM = BLOCKS.register("ores_aluminum",
            ()->new OreBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_235861_h_().func_200948_a(3f, 3f)
            .harvestLevel(2)
            .harvestTool(ToolType.PICKAXE)));
    public static final RegistryObject<Block> ORES_SILVER = BLOCKS.register("ores_silver",
            ()->new OreBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_235861_h_().func_200948_a(3f, 3f)
            .harvestLevel(3)
            .harvestTool(ToolType.PICKAXE)));
    public static final RegistryObject<Block> ORES_MANGANESE = BLOCKS.register("ores_manganese",
            ()->new OreBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_235861_h_().func_200948_a(3f, 3f)
            .harvestLevel(3)
            .harvestTool(ToolType.PICKAXE)));
    public static final RegistryObject<Block> ORES_TANTALUM = BLOCKS.register("ores_tantalum",
            ()->new OreBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_235861_h_().func_200948_a(3f, 3f)
            .harvestLevel(3)
            .harvestTool(ToolType.PICKAXE)));
}
