package net.minecraftforge.client.event;

/** Stand-in for the host's net.minecraftforge.client.event.ColorHandlerEvent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ColorHandlerEvent extends net.minecraftforge.eventbus.api.Event {
    /** posted by the host on the mod bus with the client's item colours */
    public static class Item extends ColorHandlerEvent {
        private final net.minecraft.client.renderer.color.ItemColors itemColors;
        public Item(net.minecraft.client.renderer.color.ItemColors itemColors) { this.itemColors = itemColors; }
        public net.minecraft.client.renderer.color.ItemColors getItemColors() { return itemColors; }
    }
}
