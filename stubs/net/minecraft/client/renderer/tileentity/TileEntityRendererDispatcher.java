package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

/** Stand-in for the host's net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    /** full-bright light and no overlay, what the host passes */
    public static final int LIGHT = 0xF000F0, NO_OVERLAY = 0xA0000;

    private final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>>> factories = new HashMap<>();
    private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();

    public synchronized <T extends TileEntity> void setSpecialRendererInternal(TileEntityType<T> type, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> factory) {
        factories.put(type, factory);
        renderers.remove(type);
    }

    public synchronized Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>> getFactory(TileEntityType<?> type) { return factories.get(type); }

    /** getRenderer: built once from the bound factory, null when none is bound */
    @SuppressWarnings("unchecked")
    public synchronized <T extends TileEntity> TileEntityRenderer<T> func_147547_b(T tile) {
        TileEntityType<?> type = tile.func_200662_C();
        TileEntityRenderer<?> r = renderers.get(type);
        if (r == null && factories.containsKey(type)) {
            r = factories.get(type).apply(this);
            renderers.put(type, r);
        }
        return (TileEntityRenderer<T>) r;
    }

    /** host: renders one tile through its renderer; false when it has none */
    public <T extends TileEntity> boolean render(T tile, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffer) {
        TileEntityRenderer<T> r = func_147547_b(tile);
        if (r == null) return false;
        r.func_225616_a_(tile, partialTicks, matrix, buffer, LIGHT, NO_OVERLAY);
        return true;
    }
}
