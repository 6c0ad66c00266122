package net.minecraft.inventory;

/** Stand-in for the host's net.minecraft.inventory.EquipmentSlotType (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public enum EquipmentSlotType {
    MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

    private final int index;
    EquipmentSlotType(int index) { this.index = index; }

    /** Index within its group (hands, armour). */
    public int func_188454_b() { return index; }
}
