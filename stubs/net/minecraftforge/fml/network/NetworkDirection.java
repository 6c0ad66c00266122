package net.minecraftforge.fml.network;

/** Stand-in for the host's net.minecraftforge.fml.network.NetworkDirection (Forge): which way a packet travels. */
public enum NetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT, LOGIN_TO_SERVER, LOGIN_TO_CLIENT;
    public boolean isServerbound() { return this == PLAY_TO_SERVER || this == LOGIN_TO_SERVER; }
}
