// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.GatherDataEvent: the data run asks each mod for its providers.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends ModLifecycleEvent {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;
    private final boolean server, client;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper, boolean server, boolean client) {
        this.generator = generator;
        this.existingFileHelper = existingFileHelper;
        this.server = server;
        this.client = client;
    }

    /** Server and client data both asked for. */
    public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper) { this(generator, existingFileHelper, true, true); }

    public DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
}
