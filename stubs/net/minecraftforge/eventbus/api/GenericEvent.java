package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's GenericEvent */
public class GenericEvent<T> extends Event implements IGenericEvent<T> {
    private final java.lang.reflect.Type type;
    public GenericEvent() { this.type = null; }
    public GenericEvent(Class<T> type) { this.type = type; }
    public GenericEvent(java.lang.reflect.Type type) { this.type = type; }
    public java.lang.reflect.Type getGenericType() { return type; }
}
