// Stand-in for Minecraft's net.minecraft.data.DirectoryCache: hashes of written files; removes files a run no longer writes.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class DirectoryCache {
    private final Path root, cacheFile;
    private final Map<Path, String> previous = new HashMap<>(), current = new HashMap<>();

    /** Reads root/.cache/<name> ("hash relative/path" lines) of the last run. */
    public DirectoryCache(Path root, String name) throws IOException {
        this.root = root;
        cacheFile = root.resolve(".cache").resolve(name);
        if (Files.isRegularFile(cacheFile))
            for (String line : Files.readAllLines(cacheFile, StandardCharsets.UTF_8)) {
                int sp = line.indexOf(' ');
                if (sp > 0) previous.put(root.resolve(line.substring(sp + 1)), line.substring(0, sp));
            }
    }

    public String previousHash(Path p) { return previous.get(p); }

    public void recordHash(Path p, String hash) { current.put(p, hash); }

    /** Deletes what the last run wrote and this one did not, then saves the cache. */
    public void writeCache() throws IOException {
        for (Path p : previous.keySet()) if (!current.containsKey(p)) Files.deleteIfExists(p);
        List<String> lines = new ArrayList<>();
        for (Map.Entry<Path, String> e : current.entrySet()) lines.add(e.getValue() + " " + root.relativize(e.getKey()).toString().replace('\\', '/'));
        lines.sort(Comparator.comparing(l -> l.substring(l.indexOf(' ') + 1)));
        Files.createDirectories(cacheFile.getParent());
        Files.write(cacheFile, lines, StandardCharsets.UTF_8);
    }
}
