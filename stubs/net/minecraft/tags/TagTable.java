package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;

/** Stand-in host part: one kind's table of named tags (items, blocks, fluids); the handles are filled when the host loads tag data. */
public class TagTable<T> {
    private final Map<ResourceLocation, Named<T>> tags = new LinkedHashMap<>();
    private final Function<ResourceLocation, T> lookup;

    public TagTable(Function<ResourceLocation, T> lookup) { this.lookup = lookup; }

    /** The handle for a name: the same object on every call. */
    public synchronized Named<T> get(ResourceLocation name) { return tags.computeIfAbsent(name, Named::new); }

    /** Replaces one tag's contents. */
    public void setValues(ResourceLocation name, Collection<? extends T> values) {
        Named<T> tag = get(name);
        tag.values = Collections.unmodifiableList(new ArrayList<T>(new LinkedHashSet<T>(values)));
        tag.loaded = true;
    }

    /**
     * Fills tags from tag files: name to its files in load order ({"replace": bool, "values": [...]}; entries "ns:path",
     * "#ns:tag" or {"id": ..., "required": false}). Unknown entries are reported on stderr and skipped.
     */
    public void load(Map<ResourceLocation, List<JsonObject>> files) {
        Map<ResourceLocation, List<JsonElement>> entries = new LinkedHashMap<>();
        files.forEach((name, list) -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject json : list) {
                if (json.has("replace") && json.get("replace").getAsBoolean()) out.clear();
                if (json.has("values")) json.getAsJsonArray("values").forEach(out::add);
            }
            entries.put(name, out);
        });
        Map<ResourceLocation, List<T>> done = new HashMap<>();
        for (ResourceLocation name : entries.keySet()) resolve(name, entries, done, new HashSet<>());
        done.forEach(this::setValues);
    }

    private List<T> resolve(ResourceLocation name, Map<ResourceLocation, List<JsonElement>> entries, Map<ResourceLocation, List<T>> done, Set<ResourceLocation> seen) {
        if (done.containsKey(name)) return done.get(name);
        // A #reference to a tag with no file here silently gives that tag's earlier values or an
        // empty list, whereas vanilla reports a missing reference and leaves the referring tag
        // unloaded.
        if (!entries.containsKey(name)) return get(name).loaded ? get(name).values : Collections.<T>emptyList();
        // A cycle throws here and aborts the whole load, unlike vanilla, which only reports the
        // tags it cannot resolve.
        if (!seen.add(name)) throw new IllegalStateException("Tag " + name + " refers to itself");
        LinkedHashSet<T> out = new LinkedHashSet<>();
        for (JsonElement v : entries.get(name)) {
            JsonObject o = v.isJsonObject() ? v.getAsJsonObject() : null;
            String id = o != null ? o.get("id").getAsString() : v.getAsString();
            if (id.startsWith("#")) { out.addAll(resolve(new ResourceLocation(id.substring(1)), entries, done, seen)); continue; }
            T value = lookup.apply(new ResourceLocation(id));
            // An unknown required entry is only skipped with a message, so the rest of the tag
            // still loads, whereas vanilla drops the whole tag.
            if (value != null) out.add(value);
            else if (o == null || !o.has("required") || o.get("required").getAsBoolean()) System.err.println("[tags] " + name + ": unknown entry " + id + " skipped");
        }
        done.put(name, new ArrayList<>(out));
        return done.get(name);
    }

    /** Parses every data/<ns>/<folder>/**.json on the class path: id (ns:path, no .json) to its files in class path order. */
    public static Map<ResourceLocation, List<JsonObject>> scanClasspath(String folder) {
        Map<ResourceLocation, List<JsonObject>> out = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File f = new File(entry);
            try {
                if (f.isDirectory() && Files.isDirectory(f.toPath().resolve("data"))) {
                    Path data = f.toPath().resolve("data");
                    try (Stream<Path> walk = Files.walk(data)) {
                        for (Path p : walk.filter(Files::isRegularFile).collect(Collectors.toList()))
                            add(out, data.relativize(p).toString().replace(File.separatorChar, '/'), folder, Files.newInputStream(p));
                    }
                } else if (f.isFile() && entry.endsWith(".jar")) {
                    try (ZipFile zip = new ZipFile(f)) {
                        for (ZipEntry z : Collections.list(zip.entries()))
                            if (!z.isDirectory() && z.getName().startsWith("data/")) add(out, z.getName().substring(5), folder, zip.getInputStream(z));
                    }
                }
            } catch (IOException e) {
                System.err.println("[data] cannot read " + entry + ": " + e);
            }
        }
        return out;
    }

    private static void add(Map<ResourceLocation, List<JsonObject>> out, String rel, String folder, InputStream in) throws IOException {
        try (InputStream s = in) {
            int slash = rel.indexOf('/');
            if (slash < 0 || !rel.endsWith(".json") || !rel.startsWith(folder + "/", slash + 1)) return;
            JsonElement json = JsonParser.parseReader(new InputStreamReader(s, StandardCharsets.UTF_8));
            ResourceLocation id = new ResourceLocation(rel.substring(0, slash), rel.substring(slash + folder.length() + 2, rel.length() - 5));
            if (json.isJsonObject()) out.computeIfAbsent(id, k -> new ArrayList<>()).add(json.getAsJsonObject());
        }
    }

    /** A tag handle looked up by name: empty until the host loads it. */
    public static class Named<T> implements Tags.IOptionalNamedTag<T> {
        private final ResourceLocation name;
        private volatile List<T> values = Collections.emptyList();
        private volatile boolean loaded;

        Named(ResourceLocation name) { this.name = name; }

        public ResourceLocation func_230234_a_() { return name; }

        /**
         * Before loading this gives an empty list, whereas vanilla's named tag wrappers throw when
         * read before being bound.
         */
        public List<T> func_230236_b_() { return values; }

        public boolean func_230235_a_(T value) { return func_230236_b_().contains(value); }

        public boolean isDefaulted() { return !loaded; }

        @Override
        public String toString() { return "NamedTag[" + name + "]"; }
    }
}
