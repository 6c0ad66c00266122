package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the host's net.minecraftforge.common.ToolType (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public final class ToolType {
    private static final Map<String, ToolType> VALUES = new ConcurrentHashMap<>();
    public static final ToolType AXE = get("axe"), HOE = get("hoe"), PICKAXE = get("pickaxe"), SHOVEL = get("shovel");

    private final String name;

    private ToolType(String name) { this.name = name; }

    public static ToolType get(String name) { return VALUES.computeIfAbsent(name, ToolType::new); }

    public String getName() { return name; }

    @Override public String toString() { return name; }
}
