package net.minecraft.state;

import java.util.Collection;

/** Stand-in for the host's net.minecraft.state.Property (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    protected Property(String name, Class<T> valueClass) { this.name = name; this.valueClass = valueClass; }

    public String func_177701_a() { return name; }
    public Class<T> func_177699_b() { return valueClass; }
    /** Allowed values in state order. */
    public abstract Collection<T> func_177700_c();

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Property)) return false;
        Property<?> p = (Property<?>) o;
        return getClass() == p.getClass() && name.equals(p.name) && valueClass == p.valueClass && func_177700_c().equals(p.func_177700_c());
    }
    @Override public int hashCode() { return 31 * name.hashCode() + valueClass.hashCode(); }
}
