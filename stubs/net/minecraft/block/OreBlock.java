package net.minecraft.block;

/** Stand-in for the host's net.minecraft.block.OreBlock (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class OreBlock extends Block {
    public OreBlock(AbstractBlock.Properties properties) { super(properties); }
}
