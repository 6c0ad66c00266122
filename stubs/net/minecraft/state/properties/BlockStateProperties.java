package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

/** Stand-in for the host's net.minecraft.state.properties.BlockStateProperties (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class BlockStateProperties {
    public static final DirectionProperty field_208155_H = DirectionProperty.func_177714_a("facing", d -> true);
    public static final DirectionProperty field_208157_J = DirectionProperty.func_177714_a("facing", d -> d.func_176740_k() != Direction.Axis.Y);
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
}
