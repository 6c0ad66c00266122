package net.minecraftforge.fml.network;

/** Stand-in for Forge's NetworkDirection: which way a packet travels. */
public enum NetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT;
    public boolean isServerbound() { return this == PLAY_TO_SERVER; }
}
