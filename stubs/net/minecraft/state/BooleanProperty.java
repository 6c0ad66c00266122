package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

/** Stand-in for the host's net.minecraft.state.BooleanProperty (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) { super(name, Boolean.class); }

    public static BooleanProperty func_177716_a(String name) { return new BooleanProperty(name); }

    @Override public Collection<Boolean> func_177700_c() { return ImmutableList.of(false, true); }
}
