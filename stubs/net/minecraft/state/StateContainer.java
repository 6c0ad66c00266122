package net.minecraft.state;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host's net.minecraft.state.StateContainer (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class StateContainer<O, S> {
    /** Collects an owner's properties; Block keeps one state object per combination of values, made on first use. */
    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {}

        public Builder<O, S> func_206894_a(Property<?>... props) {
            for (Property<?> p : props) {
                if (properties.contains(p)) throw new IllegalArgumentException("Duplicate property " + p.func_177701_a());
                properties.add(p);
            }
            return this;
        }
    }
}
