package mezz.jei.api.registration;

/** Stand-in for the JEI API's mezz.jei.api.registration.ISubtypeRegistration (JEI for Minecraft 1.16): only what the mod calls. */
public interface ISubtypeRegistration {
    void registerSubtypeInterpreter(net.minecraft.item.Item item, mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter interpreter);
    void useNbtForSubtypes(net.minecraft.item.Item... items);
}
