package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraft.item.BlockItem (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    /** tryPlace: the block's placement state goes in at the context's position (flags 11: to the client) and, unless creative, one item is used */
    public net.minecraft.util.ActionResultType func_195942_a(BlockItemUseContext ctx) {
        net.minecraft.block.BlockState state = block.func_196258_a(ctx);
        if (state == null || !ctx.func_195991_k().func_180501_a(ctx.func_195995_a(), state, 11)) return net.minecraft.util.ActionResultType.FAIL;
        if (ctx.func_195999_j() == null || !ctx.func_195999_j().func_184812_l_()) ctx.func_195996_i().func_190918_g(1);
        return net.minecraft.util.ActionResultType.SUCCESS;
    }

    /** The block's key: block.<ns>.<path> */
    @Override protected String func_195935_o() {
        ResourceLocation id = block.getRegistryName();
        return id == null ? super.func_195935_o() : "block." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
    }
}
