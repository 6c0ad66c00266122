package net.minecraft.tags;

import java.util.Collection;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the host's net.minecraft.tags.FluidTags (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class FluidTags {
    /** The host's table of fluids tags; names resolve through ForgeRegistries.FLUIDS. */
    public static final TagTable<Fluid> TABLE = new TagTable<>(id -> ForgeRegistries.FLUIDS.containsKey(id) ? ForgeRegistries.FLUIDS.getValue(id) : null);

    /** makeWrapperTag */
    public static ITag.INamedTag<Fluid> func_199901_a(String name) { return TABLE.get(new ResourceLocation(name)); }

    public static Tags.IOptionalNamedTag<Fluid> createOptional(ResourceLocation name) { return TABLE.get(name); }

    /** Host: sets one tag's contents. */
    public static void setValues(ResourceLocation name, Collection<? extends Fluid> values) { TABLE.setValues(name, values); }

    /** Host: fills the tags from every data/<ns>/tags/fluids/**.json on the class path (TABLE.load takes parsed files). */
    public static void loadFromClasspath() { TABLE.load(TagTable.scanClasspath("tags/fluids")); }
}
