package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.Property;
import net.minecraft.util.Rotation;

/** Stand-in for the host's net.minecraft.block.BlockState (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class BlockState {
    private final Block block;
    private final ImmutableMap<Property<?>, Comparable<?>> values;

    BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }

    public Block func_177230_c() { return block; }
    public boolean func_203425_a(Block other) { return block == other; }
    public boolean func_196958_f() { return block.properties.material == Material.field_151579_a; }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return property.func_177699_b().cast(v);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
        m.put(property, value);
        return block.state(m);
    }

    public FluidState func_204520_s() { return block.func_204507_t(this); }
    public boolean hasTileEntity() { return block.hasTileEntity(this); }
    public BlockState func_185907_a(Rotation rotation) { return block.func_185499_a(this, rotation); }

    /**
     * Appends only the values, as [a, b], and [] when there are none; the host's state writes
     * name=value pairs joined by commas and no brackets when empty.
     */
    @Override public String toString() { return block + "" + values.values(); }
}
