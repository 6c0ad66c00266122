// Stand-in for Minecraft's net.minecraft.advancements.IRequirementsStrategy: how criteria combine into requirements.
package net.minecraft.advancements;

import java.util.Collection;

public interface IRequirementsStrategy {
    /** Every criterion needed: one group per criterion. */
    IRequirementsStrategy field_223214_a_ = names -> {
        String[][] r = new String[names.size()][];
        int i = 0;
        for (String n : names) r[i++] = new String[]{n};
        return r;
    };
    /** Any criterion is enough: one group holding all. */
    IRequirementsStrategy field_223215_b_ = names -> new String[][]{names.toArray(new String[0])};

    String[][] createRequirements(Collection<String> criteria);
}
