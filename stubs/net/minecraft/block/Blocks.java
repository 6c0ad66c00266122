package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Stand-in for the host's net.minecraft.block.Blocks (Minecraft 1.16 / Forge, SRG names): the blocks the host itself needs. */
public class Blocks {
    public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_e()));

    public static final Block field_150355_j = register("water", new FlowingFluidBlock(() -> net.minecraft.fluid.Fluids.field_204546_a, AbstractBlock.Properties.func_200945_a(Material.field_151586_h)));

    private static Block register(String path, Block block) {
        block.setRegistryName("minecraft", path);
        net.minecraftforge.registries.ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
