package net.minecraft.client.renderer.tileentity;

/** Stand-in for the host's net.minecraft.client.renderer.tileentity.TileEntityRenderer (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class TileEntityRenderer<T extends net.minecraft.tileentity.TileEntity> {
    protected final TileEntityRendererDispatcher field_228858_b_;

    public TileEntityRenderer(TileEntityRendererDispatcher dispatcher) { this.field_228858_b_ = dispatcher; }

    /** render(tile, partialTicks, matrix, buffer, combinedLight, combinedOverlay) */
    public abstract void func_225616_a_(T tile, float partialTicks, com.mojang.blaze3d.matrix.MatrixStack matrix,
                                        net.minecraft.client.renderer.IRenderTypeBuffer buffer, int light, int overlay);
}
