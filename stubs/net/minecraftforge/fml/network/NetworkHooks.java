package net.minecraftforge.fml.network;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

/** Stand-in for Forge's NetworkHooks: opening a GUI on both sides. */
public class NetworkHooks {
    /** The server player that last opened a GUI (the host's default sender for client packets). */
    public static volatile ServerPlayerEntity lastOpener;

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider) { openGui(player, provider, buf -> {}); }
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) { openGui(player, provider, buf -> buf.func_179255_a(pos)); }

    /**
     * Server: the provider's container becomes the player's open container. Client (when the host runs one): the
     * container type's factory builds the client container from the written buffer, and the screen opens.
     */
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
        if (player.field_71070_bA != player.field_71069_bz) player.func_71053_j();
        player.func_71117_bO();
        int id = player.field_71139_cq;
        Container c = provider.createMenu(id, player.field_71071_by, player);
        if (c == null) return;
        PacketBuffer output = new PacketBuffer();
        extraDataWriter.accept(output);
        player.field_71070_bA = c;
        lastOpener = player;

        Minecraft mc = Minecraft.func_71410_x();
        if (net.minecraftforge.fml.loading.Host.dist() != net.minecraftforge.api.distmarker.Dist.CLIENT || mc.field_71439_g == null) return;
        openClient(mc, c.func_216957_a(), id, provider, c, output);
    }

    private static <T extends Container> void openClient(Minecraft mc, ContainerType<T> type, int id, INamedContainerProvider provider, Container server, PacketBuffer data) {
        T client = type.create(id, mc.field_71439_g.field_71071_by, data);
        mc.field_71439_g.field_71070_bA = client;
        server.setClientMirror(client);
        server.func_75142_b();
        net.minecraft.client.gui.ScreenManager.open(type, id, provider.func_145748_c_(), client);
    }
}
