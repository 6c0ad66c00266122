package net.minecraft.block.material;

/** Stand-in for the host's net.minecraft.block.material.Material (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Material {
    public static final Material field_151579_a = new Material("air"), field_151576_e = new Material("rock"), field_151586_h = new Material("water");
    private final String name;

    public Material(String name) { this.name = name; }

    @Override public String toString() { return "Material{" + name + "}"; }
}
