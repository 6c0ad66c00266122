/*
 * Client-to-server message that carries a block position and a button index. Encode and decode
 * write and read the position first and the int second, so both must keep that order. Handle moves
 * the work to the server thread. It checks that the block is loaded and within reach, then passes
 * the index to the block entity if that entity implements IButtonHandler.
 */
package com.ae.shield.common.net.toSever;

import com.ae.shield.api.IButtonHandler;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

public class ScreenButtonPressed {

    private final BlockPos pos;

    private final int button;

    public ScreenButtonPressed(BlockPos pos, int button) {
        this.button = button;
        this.pos = pos;
    }

    //编码
    public static void encode(ScreenButtonPressed msg, PacketBuffer buffer) {
        buffer.func_179255_a(msg.pos);
        buffer.writeInt(msg.button);
    }

    //解码
    public static ScreenButtonPressed decode(PacketBuffer buffer) {
        return new ScreenButtonPressed(buffer.func_179259_c(), buffer.readInt());
    }

    //接收包在收到消息的时候调用的方法
    public static void handle(ScreenButtonPressed packet, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        //接受消息解码是在网络线程中处理的，逻辑是要在主线程中处理的
        context.enqueueWork(() -> {
            ServerPlayerEntity player = context.getSender();
            // A null sender means no player sent the packet, so nothing happens.
            if (player != null) {
                BlockPos pos = packet.pos;
                int button = packet.button;
                //只处理已加载且在玩家可交互距离内的方块
                if (!player.field_70170_p.func_175667_e(pos)
                        || player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) > 64.0D) {
                    // The distance is squared, so 64 allows up to 8 blocks from the block's
                    // centre. A press that fails either check is dropped without a reply.
                    return;
                }
                TileEntity tile = player.field_70170_p.func_175625_s(pos);
                if (tile instanceof IButtonHandler) {
                    ((IButtonHandler) tile).onButtonPressed(button);
                }
            }
        });
        // The packet is marked handled at once, before the queued work has run.
        context.setPacketHandled(true);
    }
}
