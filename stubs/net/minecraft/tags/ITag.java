package net.minecraft.tags;

import java.util.List;
import java.util.Random;

/** Stand-in for the host's net.minecraft.tags.ITag (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface ITag<T> {
    /** contains */
    boolean func_230235_a_(T value);

    /** all values, in tag order */
    List<T> func_230236_b_();

    /** a random value; throws when the tag is empty */
    default T func_205596_a(Random random) {
        List<T> all = func_230236_b_();
        return all.get(random.nextInt(all.size()));
    }

    interface INamedTag<T> extends ITag<T> {
        /** the tag's name */
        net.minecraft.util.ResourceLocation func_230234_a_();
    }
}
