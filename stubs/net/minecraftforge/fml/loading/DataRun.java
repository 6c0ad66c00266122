// Stand-in for Forge's data run start: loads the mods, posts GatherDataEvent, runs the providers into an output folder.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

public final class DataRun {
    private DataRun() {}

    /** args: output folder, then any existing resource folders (holding data/) that generated files may refer to. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) throw new IllegalArgumentException("usage: DataRun <output folder> [existing resource folder...]");
        List<Path> existing = new ArrayList<>();
        for (int i = 1; i < args.length; i++) existing.add(Paths.get(args[i]));
        run(Paths.get(args[0]), existing, Files.createTempDirectory("datarun"));
    }

    /** The data run into out, the mods loaded with a temporary game folder. */
    public static DataGenerator run(Path out) throws IOException { return run(out, Collections.<Path>emptyList(), Files.createTempDirectory("datarun")); }

    /** Loads the mods (Host.load, once per JVM), posts GatherDataEvent on each mod's bus, then runs the one generator. */
    public static DataGenerator run(Path out, Collection<Path> existing, Path gameDir) throws IOException {
        Host.load(Dist.CLIENT, gameDir);
        DataGenerator gen = new DataGenerator(out.toAbsolutePath(), existing);
        ExistingFileHelper helper = new ExistingFileHelper(existing, true);
        for (Host.LoadedMod m : Host.mods().values()) {
            ModLoadingContext.setActive(m.context);
            try {
                GatherDataEvent event = new GatherDataEvent(gen, helper, true, true);
                m.getModEventBus().post(event);
                event.runEnqueuedWork();
            } finally {
                ModLoadingContext.setActive(null);
            }
        }
        gen.func_200392_c();
        return gen;
    }
}
