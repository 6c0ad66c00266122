package net.minecraftforge.eventbus.api;

/** Stand-in for the host's net.minecraftforge.eventbus.api.IGenericEvent (Forge event bus): events filtered by a generic type. */
public interface IGenericEvent<T> {
    java.lang.reflect.Type getGenericType();
}
