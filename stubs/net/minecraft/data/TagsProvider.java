// Stand-in for Minecraft's net.minecraft.data.TagsProvider: writes data/<ns>/tags/<kind>/<path>.json.
package net.minecraft.data;

import com.google.gson.*;
import java.io.IOException;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class TagsProvider<T> implements IDataProvider {
    protected final DataGenerator generator;
    protected final String modId;
    @Nullable protected final ExistingFileHelper existingFileHelper;
    /** Folder under tags/: "blocks", "items" or "fluids". */
    protected final String folder;
    protected final Map<ResourceLocation, Builder<T>> tagToBuilder = new LinkedHashMap<>();

    protected TagsProvider(DataGenerator generator, String folder, String modId, @Nullable ExistingFileHelper helper) {
        this.generator = generator;
        this.folder = folder;
        this.modId = modId;
        this.existingFileHelper = helper;
    }

    /** Registers the tags through func_240522_a_. */
    protected abstract void func_200432_c();

    /** The builder of a tag, made on first use. */
    protected Builder<T> func_240522_a_(ITag.INamedTag<T> tag) {
        return tagToBuilder.computeIfAbsent(tag.func_230234_a_(), Builder::new);
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        tagToBuilder.clear();
        func_200432_c();
        String dir = "tags/" + folder;
        for (Builder<T> b : tagToBuilder.values()) {
            List<ResourceLocation> missing = new ArrayList<>();
            for (ResourceLocation ref : b.requiredTags)
                if (!tagToBuilder.containsKey(ref) && existingFileHelper != null && !existingFileHelper.exists(ref, dir, ".json")) missing.add(ref);
            if (!missing.isEmpty()) throw new IllegalArgumentException("Tag " + b.id + " refers to tags that exist nowhere: " + missing);
        }
        for (Builder<T> b : tagToBuilder.values()) {
            if (existingFileHelper != null) existingFileHelper.trackGenerated(b.id, dir, ".json");
            // The output path is built here from the folder name; the game's TagsProvider leaves
            // it to an abstract method that each subclass implements.
            IDataProvider.save(cache, b.serialize(), generator.func_200391_b().resolve("data/" + b.id.func_110624_b() + "/" + dir + "/" + b.id.func_110623_a() + ".json"));
        }
    }

    public static class Builder<T> {
        final ResourceLocation id;
        final List<JsonElement> values = new ArrayList<>();
        final Set<ResourceLocation> requiredTags = new LinkedHashSet<>();
        boolean replace;

        Builder(ResourceLocation id) { this.id = id; }

        /** Adds one element (by its registry name). */
        public Builder<T> func_240532_a_(T element) {
            // The element's id comes from its own registry name here, while the game's builder
            // looks the element up in the registry given to the provider.
            ResourceLocation n = element instanceof IForgeRegistryEntry ? ((IForgeRegistryEntry<?>) element).getRegistryName() : null;
            if (n == null) throw new IllegalStateException("Tag " + id + ": element has no registry name: " + element);
            values.add(new JsonPrimitive(n.toString()));
            return this;
        }

        @SafeVarargs
        public final Builder<T> func_240534_a_(T... elements) {
            for (T e : elements) func_240532_a_(e);
            return this;
        }

        /** A tag reference that need not exist. */
        public Builder<T> addOptionalTag(ResourceLocation id) { return optional("#" + id); }

        public Builder<T> replace() { replace = true; return this; }

        private Builder<T> optional(String id) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("required", false);
            values.add(o);
            return this;
        }

        public JsonObject serialize() {
            JsonObject o = new JsonObject();
            o.addProperty("replace", replace);
            JsonArray a = new JsonArray();
            for (JsonElement v : values) a.add(v.deepCopy());
            o.add("values", a);
            return o;
        }
    }
}
