package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import java.util.Collection;
import java.util.function.Predicate;
import net.minecraft.util.Direction;

/** Stand-in for the host's net.minecraft.state.DirectionProperty (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class DirectionProperty extends Property<Direction> {
    private final ImmutableList<Direction> values;

    /**
     * Unlike vanilla, where this extends EnumProperty, it extends Property directly and keeps its
     * values as a list.
     */
    protected DirectionProperty(String name, Collection<Direction> values) { super(name, Direction.class); this.values = ImmutableList.copyOf(values); }

    public static DirectionProperty func_177714_a(String name, Predicate<Direction> filter) {
        ImmutableList.Builder<Direction> b = ImmutableList.builder();
        for (Direction d : Direction.values()) if (filter.test(d)) b.add(d);
        return new DirectionProperty(name, b.build());
    }

    @Override public Collection<Direction> func_177700_c() { return values; }
}
