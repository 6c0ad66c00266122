// Stand-in for Minecraft's net.minecraft.data.DataGenerator: runs the added providers into one output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final Path output;
    private final Collection<Path> inputs;
    private final List<IDataProvider> providers = new ArrayList<>();

    public DataGenerator(Path output, Collection<Path> inputs) {
        this.output = output;
        this.inputs = inputs;
    }

    public Path func_200391_b() { return output; }

    public void func_200390_a(IDataProvider provider) { providers.add(provider); }

    /** Runs every provider in order, then saves the cache (stale outputs of an earlier run are removed). */
    public void func_200392_c() throws IOException {
        DirectoryCache cache = new DirectoryCache(output, "cache");
        long all = System.nanoTime();
        for (IDataProvider p : providers) {
            long t = System.nanoTime();
            p.func_200398_a(cache);
            System.out.println("Data provider " + p.func_200397_b() + " took " + (System.nanoTime() - t) / 1000000 + " ms");
        }
        System.out.println("All data providers took " + (System.nanoTime() - all) / 1000000 + " ms");
        cache.writeCache();
    }
}
