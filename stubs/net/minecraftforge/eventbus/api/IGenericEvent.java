package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's IGenericEvent: events filtered by a generic type. */
public interface IGenericEvent<T> {
    java.lang.reflect.Type getGenericType();
}
