// Stand-in for Forge's net.minecraftforge.common.data.ExistingFileHelper: tells whether a referenced resource exists.
package net.minecraftforge.common.data;

import java.nio.file.*;
import java.util.*;
import net.minecraft.util.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> packs;
    private final boolean enabled;
    private final Set<String> generated = new HashSet<>();

    /** existingPacks: resource folders holding data/; when disabled everything counts as existing. */
    public ExistingFileHelper(Collection<Path> existingPacks, boolean enable) { packs = new ArrayList<>(existingPacks); enabled = enable; }

    /** Whether data/<ns>/<folder>/<path><suffix> is generated in this run, in a given pack or on the classpath. */
    public boolean exists(ResourceLocation loc, String folder, String suffix) {
        String p = "data/" + loc.func_110624_b() + "/" + folder + "/" + loc.func_110623_a() + suffix;
        if (!enabled || generated.contains(p)) return true;
        for (Path pack : packs) if (Files.exists(pack.resolve(p))) return true;
        return ExistingFileHelper.class.getClassLoader().getResource(p) != null;
    }

    /** Marks a resource as made by this run. */
    public void trackGenerated(ResourceLocation loc, String folder, String suffix) {
        generated.add("data/" + loc.func_110624_b() + "/" + folder + "/" + loc.func_110623_a() + suffix);
    }
}
