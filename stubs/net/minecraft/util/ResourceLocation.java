package net.minecraft.util;

import javax.annotation.Nullable;

/** Stand-in for the host's net.minecraft.util.ResourceLocation (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String namespace;
    protected final String path;

    public ResourceLocation(String location) { this(split(location)); }

    public ResourceLocation(String namespace, String path) { this(new String[]{namespace, path}); }

    private ResourceLocation(String[] parts) {
        namespace = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0];
        path = parts[1];
        // Bad characters throw IllegalArgumentException here, while the game throws its own
        // ResourceLocationException.
        if (!namespace.matches("[a-z0-9_.-]+")) throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
        if (!path.matches("[a-z0-9/._-]*")) throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
    }

    private static String[] split(String s) {
        int i = s.indexOf(':');
        return i < 0 ? new String[]{"minecraft", s} : new String[]{s.substring(0, i), s.substring(i + 1)};
    }

    /** tryCreate: null when the text is not a valid location. */
    @Nullable public static ResourceLocation func_208304_a(String s) {
        try { return new ResourceLocation(s); } catch (IllegalArgumentException e) { return null; }
    }

    public String func_110624_b() { return namespace; }

    public String func_110623_a() { return path; }

    @Override public String toString() { return namespace + ":" + path; }

    @Override public boolean equals(Object o) {
        return this == o || o instanceof ResourceLocation && namespace.equals(((ResourceLocation) o).namespace) && path.equals(((ResourceLocation) o).path);
    }

    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    @Override public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
