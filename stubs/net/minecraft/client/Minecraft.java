package net.minecraft.client;

/** Stand-in for the host's net.minecraft.client.Minecraft (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Minecraft {
    private static Minecraft instance;

    /** client world and client player, set by the host. */
    public net.minecraft.client.world.ClientWorld field_71441_e;
    public net.minecraft.client.entity.player.ClientPlayerEntity field_71439_g;
    /** current screen. */
    public net.minecraft.client.gui.screen.Screen field_71462_r;
    public final net.minecraft.client.renderer.texture.TextureManager field_71446_o = new net.minecraft.client.renderer.texture.TextureManager();
    public final net.minecraft.client.gui.FontRenderer field_71466_p = new net.minecraft.client.gui.FontRenderer();
    private final net.minecraft.client.renderer.color.ItemColors itemColors = new net.minecraft.client.renderer.color.ItemColors();
    private final net.minecraft.client.renderer.ItemRenderer itemRenderer = new net.minecraft.client.renderer.ItemRenderer(itemColors);
    private final net.minecraft.client.renderer.texture.PotionSpriteUploader potionSprites = new net.minecraft.client.renderer.texture.PotionSpriteUploader(field_71446_o);
    private final MainWindow window = new MainWindow(1L, 427, 240);

    /**
     * Here the instance is created on first call; in the host, getInstance only returns the one
     * its constructor set.
     */
    public static synchronized Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public net.minecraft.client.renderer.texture.TextureManager func_110434_K() { return field_71446_o; }
    public net.minecraft.client.renderer.ItemRenderer func_175599_af() { return itemRenderer; }
    public net.minecraft.client.renderer.texture.PotionSpriteUploader func_213248_ap() { return potionSprites; }
    public MainWindow func_228018_at_() { return window; }
    public net.minecraft.client.renderer.color.ItemColors getItemColors() { return itemColors; }

    /** displayGuiScreen: the old screen is removed, the new one is sized to the window and initialised. */
    public void func_147108_a(net.minecraft.client.gui.screen.Screen screen) {
        net.minecraft.client.gui.screen.Screen old = field_71462_r;
        if (old != null && old != screen) old.func_231164_f_();
        // Here a null screen is simply stored; the host shows the main menu instead when no world
        // is loaded.
        field_71462_r = screen;
        if (screen != null) screen.func_231158_b_(this, window.func_198107_o(), window.func_198087_p());
    }
}
