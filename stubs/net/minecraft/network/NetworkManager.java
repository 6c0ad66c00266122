package net.minecraft.network;

/** Stand-in for the host's net.minecraft.network.NetworkManager (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class NetworkManager {
    /** The one in-process connection between the server and the client world. */
    public static final NetworkManager LOCAL = new NetworkManager();
}
