package mezz.jei.api.helpers;

/** Stand-in for the JEI API's mezz.jei.api.helpers.IJeiHelpers (JEI for Minecraft 1.16): only what the mod calls. */
public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
