package net.minecraft.client.util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the host's net.minecraft.client.util.InputMappings (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class InputMappings {
    /** GLFW key codes held down now (e.g. 340 left shift, 341 left control); tests set them */
    public static final Set<Integer> PRESSED = ConcurrentHashMap.newKeySet();

    /** isKeyDown(window, key) */
    public static boolean func_216506_a(long window, int key) { return PRESSED.contains(key); }

    public static void press(int key) { PRESSED.add(key); }
    public static void release(int key) { PRESSED.remove(key); }
}
