package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in for Forge's RegistryObject: a named reference that answers once the entry is registered. */
public final class RegistryObject<T extends IForgeRegistryEntry<? super T>> implements Supplier<T> {
    private final ResourceLocation name;
    private final IForgeRegistry<?> registry;
    private T value;

    private RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) { this.name = name; this.registry = registry; }

    public static <T extends IForgeRegistryEntry<T>, U extends T> RegistryObject<U> of(ResourceLocation name, IForgeRegistry<T> registry) {
        RegistryObject<U> r = new RegistryObject<U>(name, registry);
        r.updateReference(registry);
        return r;
    }

    @SuppressWarnings("unchecked")
    public void updateReference(IForgeRegistry<?> reg) {
        value = reg != null && reg.containsKey(name) ? (T) reg.getValue(name) : null;
    }

    /** The registered entry; throws while it is not registered. */
    public T get() {
        // When no value is cached, get looks the name up in the registry again; Forge's
        // RegistryObject instead returns only the value pushed to it through updateReference and
        // does no lookup of its own.
        if (value == null) updateReference(registry);
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }

    public ResourceLocation getId() { return name; }
    public boolean isPresent() { if (value == null) updateReference(registry); return value != null; }
    public Optional<T> resolve() { return isPresent() ? Optional.of(value) : Optional.<T>empty(); }
    public T orElse(T other) { return isPresent() ? value : other; }
    @Override public String toString() { return "RegistryObject[" + name + "]"; }
}
