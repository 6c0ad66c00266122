package net.minecraft.client;

/** Stand-in for the host's net.minecraft.client.MainWindow (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class MainWindow {
    private final long handle;
    private final int width, height;

    public MainWindow(long handle, int width, int height) { this.handle = handle; this.width = width; this.height = height; }

    /** getHandle: the window id InputMappings is asked about. */
    public long func_198092_i() { return handle; }
    /** scaled width / height used for screens. */
    public int func_198107_o() { return width; }
    public int func_198087_p() { return height; }
}
