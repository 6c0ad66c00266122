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

    /** getBlock */
    public Block func_179223_d() { return block; }

    /** The block's key: block.<ns>.<path> */
    @Override protected String func_195935_o() {
        ResourceLocation id = block.getRegistryName();
        return id == null ? super.func_195935_o() : "block." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
    }
}
