package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

/** Stand-in for the host's net.minecraft.client.gui.ScreenManager (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    /** registerFactory: one per container type */
    public static synchronized <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        if (FACTORIES.containsKey(type)) throw new IllegalStateException("Duplicate attempt to register a screen for " + type);
        FACTORIES.put(type, factory);
    }

    public static synchronized IScreenFactory<?, ?> getFactory(ContainerType<?> type) { return FACTORIES.get(type); }

    /** host (client side of opening a GUI): builds the screen for the client container with the client player's inventory and shows it; null when no factory */
    @SuppressWarnings("unchecked")
    public static <T extends Container> Screen open(ContainerType<T> type, int windowId, ITextComponent title, T container) {
        IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) getFactory(type);
        if (factory == null) return null;
        Minecraft mc = Minecraft.func_71410_x();
        Screen screen = factory.create(container, mc.field_71439_g.field_71071_by, title);
        mc.func_147108_a(screen);
        return screen;
    }

    /** U bound to Screen only here (the register method asks for Screen & IHasContainer): javac cannot type the mod's lambdas against an intersection bound */
    public interface IScreenFactory<T extends Container, U extends Screen> {
        U create(T container, PlayerInventory inventory, ITextComponent title);
    }
}
