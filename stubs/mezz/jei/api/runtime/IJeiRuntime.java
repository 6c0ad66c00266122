package mezz.jei.api.runtime;

/** Stand-in for the JEI API's mezz.jei.api.runtime.IJeiRuntime (JEI for Minecraft 1.16): only what the mod calls. */
public interface IJeiRuntime {
    IIngredientManager getIngredientManager();
}
