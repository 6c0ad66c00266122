package mezz.jei.api.ingredients.subtypes;

/** Stand-in for the JEI API's mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter (JEI for Minecraft 1.16): only what the mod calls. */
public interface ISubtypeInterpreter {
    /** The subtype id of the stack; stacks of one item with equal ids are one ingredient. */
    String apply(net.minecraft.item.ItemStack stack);
}
