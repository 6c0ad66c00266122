package net.minecraftforge.common;

import java.util.*;
import java.util.function.Predicate;
import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

/** Stand-in for Forge's ForgeConfigSpec: a list of typed values read from a night-config (TOML) config. */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> levelComments;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> levelComments) {
        this.values = Collections.unmodifiableList(values); this.levelComments = levelComments;
        for (ConfigValue<?> v : values) v.spec = this;
    }

    /**
     * Forge returns the values as a config tree keyed by path, not as a list.
     */
    public List<ConfigValue<?>> getValues() { return values; }
    public boolean isLoaded() { return config != null; }
    public CommentedConfig getConfig() { return config; }

    public void setConfig(CommentedConfig config) {
        this.config = config;
        // An unknown key alone leaves the count at 0 here, so nothing is saved; Forge counts
        // removed keys and saves.
        if (config != null && correct(config) > 0 && config instanceof FileConfig) ((FileConfig) config).save();
    }

    /** Rewrites the config in spec order (invalid or missing values get defaults, unknown keys go); returns the number fixed. */
    public int correct(CommentedConfig c) {
        int fixed = 0;
        List<Object> kept = new ArrayList<>();
        for (ConfigValue<?> v : values) {
            Object raw = c.get(v.path);
            if (v.valid(raw)) kept.add(raw); else { kept.add(v.defaultValue); fixed++; }
        }
        c.clear();
        for (int i = 0; i < values.size(); i++) {
            ConfigValue<?> v = values.get(i);
            c.set(v.path, kept.get(i));
            String comment = v.fullComment();
            if (comment != null) c.setComment(v.path, comment);
        }
        for (Map.Entry<List<String>, String> e : levelComments.entrySet())
            if (c.get(e.getKey()) != null) c.setComment(e.getKey(), e.getValue());
        return fixed;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> levelComments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }
        public Builder comment(String... comment) { this.comment = String.join("\n", comment); return this; }

        public Builder push(String path) { return push(Arrays.asList(path.split("\\."))); }
        public Builder push(List<String> path) {
            currentPath.addAll(path);
            if (comment != null) { levelComments.put(new ArrayList<>(currentPath), comment); comment = null; }
            return this;
        }
        public Builder pop() { return pop(1); }
        public Builder pop(int count) {
            // Popping more levels than were pushed throws IndexOutOfBoundsException here; Forge
            // checks first and throws IllegalArgumentException.
            for (int i = 0; i < count; i++) currentPath.remove(currentPath.size() - 1);
            return this;
        }

        private List<String> path(String name) { List<String> p = new ArrayList<>(currentPath); p.addAll(Arrays.asList(name.split("\\."))); return p; }
        private <V extends ConfigValue<?>> V add(V v) { values.add(v); comment = null; return v; }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            final Class<?> cls = defaultValue.getClass();
            return add(new ConfigValue<T>(path(path), defaultValue, comment, cls::isInstance, null));
        }
        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path(path), defaultValue, comment)); }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(path(path), defaultValue, comment, min, max)); }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return add(new DoubleValue(path(path), defaultValue, comment, min, max)); }

        public ForgeConfigSpec build() {
            if (!currentPath.isEmpty()) throw new IllegalStateException("Missing pop() before build(): " + currentPath);
            return new ForgeConfigSpec(new ArrayList<>(values), new LinkedHashMap<>(levelComments));
        }
    }

    public static class ConfigValue<T> implements java.util.function.Supplier<T> {
        final List<String> path; final T defaultValue; final String comment; final Predicate<Object> validator; final String range;
        ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> validator, String range) {
            this.path = Collections.unmodifiableList(path); this.defaultValue = defaultValue; this.comment = comment; this.validator = validator; this.range = range;
        }

        boolean valid(Object raw) { return raw != null && validator.test(raw); }
        String fullComment() { return range == null ? comment : (comment == null ? "" : comment + "\n") + range; }
        @SuppressWarnings("unchecked") T convert(Object raw) { return (T) raw; }

        /** The value read from the loaded config file. */
        public T get() {
            if (spec == null || spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + String.join(".", path));
            Object raw = spec.config.get(path);
            return convert(valid(raw) ? raw : defaultValue);
        }
        public void set(T value) {
            if (spec == null || spec.config == null) throw new IllegalStateException("Cannot set config value before config is loaded");
            spec.config.set(path, value);
        }
        public List<String> getPath() { return path; }
        @Override public String toString() { return String.join(".", path); }
    }

    private static Predicate<Object> range(boolean integral, double min, double max) {
        return o -> (integral ? o instanceof Integer || o instanceof Long : o instanceof Number) && ((Number) o).doubleValue() >= min && ((Number) o).doubleValue() <= max;
    }
    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean def, String comment) { super(path, def, comment, o -> o instanceof Boolean, null); }
    }
    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int def, String comment, int min, int max) { super(path, def, comment, range(true, min, max), "Range: " + min + " ~ " + max); }
        @Override Integer convert(Object raw) { return ((Number) raw).intValue(); }
    }
    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double def, String comment, double min, double max) { super(path, def, comment, range(false, min, max), "Range: " + min + " ~ " + max); }
        @Override Double convert(Object raw) { return ((Number) raw).doubleValue(); }
    }
}
