package net.minecraft.util;

/** Stand-in for the host's net.minecraft.util.ActionResult (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ActionResult<T> {
    private final ActionResultType type;
    private final T result;

    public ActionResult(ActionResultType type, T result) {
        this.type = type;
        this.result = result;
    }

    public static <T> ActionResult<T> func_226248_a_(T r) { return new ActionResult<>(ActionResultType.SUCCESS, r); } // success
    public static <T> ActionResult<T> func_226250_c_(T r) { return new ActionResult<>(ActionResultType.PASS, r); } // pass

    @Override public String toString() { return type + ":" + result; }
}
