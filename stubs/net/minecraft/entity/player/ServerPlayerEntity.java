package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

/** Stand-in for the host's net.minecraft.entity.player.ServerPlayerEntity (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ServerPlayerEntity extends PlayerEntity {
    public int field_71139_cq;

    public ServerPlayerEntity(ServerWorld world, String name) { super(world, name); }

    public void func_71117_bO() { field_71139_cq = field_71139_cq % 100 + 1; }

    /** Syncs the open container each tick and closes it once the player may no longer use it. */
    @Override public void func_70071_h_() {
        super.func_70071_h_();
        field_71070_bA.func_75142_b();
        if (field_71070_bA != field_71069_bz && !field_71070_bA.func_75145_c(this)) func_71053_j();
        mirrorInventory();
    }

    /** The client player of the same name in the linked client world gets a copy of each inventory slot that differs. */
    private void mirrorInventory() {
        net.minecraft.client.world.ClientWorld c = field_70170_p instanceof ServerWorld ? ((ServerWorld) field_70170_p).getClient() : null;
        if (c != null) for (PlayerEntity p : c.players) if (p.func_200200_C_().getString().equals(func_200200_C_().getString()))
            for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
                net.minecraft.item.ItemStack st = field_71071_by.func_70301_a(i);
                if (!net.minecraft.item.ItemStack.func_77989_b(st, p.field_71071_by.func_70301_a(i))) p.field_71071_by.func_70299_a(i, st.func_77946_l());
            }
    }
}
