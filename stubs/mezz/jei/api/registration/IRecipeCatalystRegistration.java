package mezz.jei.api.registration;

/** Stand-in for the JEI API's mezz.jei.api.registration.IRecipeCatalystRegistration (JEI for Minecraft 1.16): only what the mod calls. */
public interface IRecipeCatalystRegistration {
    void addRecipeCatalyst(Object catalystIngredient, net.minecraft.util.ResourceLocation... recipeCategoryUids);
}
