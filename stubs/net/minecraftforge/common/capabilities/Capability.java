package net.minecraftforge.common.capabilities;

/** Stand-in for Forge's Capability: a named capability key; the name is its interface's class name. */
public class Capability<T> {
    private final String name;
    public Capability(String name) { this.name = name; }

    public String getName() { return name; }

    /** inst when toCheck is this capability, else empty. */
    public <R> net.minecraftforge.common.util.LazyOptional<R> orEmpty(Capability<R> toCheck, net.minecraftforge.common.util.LazyOptional<T> inst) {
        return this == toCheck ? inst.cast() : net.minecraftforge.common.util.LazyOptional.empty();
    }

    @Override public String toString() { return "Capability[" + name + "]"; }
}
