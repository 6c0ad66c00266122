// Stand-in for Minecraft's net.minecraft.loot.LootParameterSet: the kind of a loot table (its "type") and the parameters its context may give.
package net.minecraft.loot;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public class LootParameterSet {
    private final ResourceLocation id;
    private final Set<String> allowed;

    public LootParameterSet(ResourceLocation id, String... allowed) {
        this.id = id;
        this.allowed = new HashSet<>(Arrays.asList(allowed));
    }

    public ResourceLocation getId() { return id; }

    /** the parameters, required or optional, that a context of this kind may give */
    public Set<String> getAllowedParameters() { return allowed; }
}
