// Stand-in for Minecraft's net.minecraft.data.IDataProvider: one generator step writing files.
package net.minecraft.data;

import com.google.common.hash.Hashing;
import com.google.gson.*;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public interface IDataProvider {
    /** Pretty-printing Gson the providers write with. */
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /** Runs the provider, writing through the cache. */
    void func_200398_a(DirectoryCache cache) throws IOException;

    /** Display name. */
    String func_200397_b();

    /** Writes the JSON to path unless the same content is there already; records its hash. */
    @SuppressWarnings("deprecation")
    static void save(DirectoryCache cache, JsonElement json, Path path) throws IOException {
        String text = GSON.toJson(json);
        String hash = Hashing.sha1().hashString(text, StandardCharsets.UTF_8).toString();
        if (!hash.equals(cache.previousHash(path)) || !Files.exists(path)) {
            Files.createDirectories(path.getParent());
            Files.write(path, text.getBytes(StandardCharsets.UTF_8));
        }
        cache.recordHash(path, hash);
    }
}
