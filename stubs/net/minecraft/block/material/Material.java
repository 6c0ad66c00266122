package net.minecraft.block.material;

/** Stand-in for the host's net.minecraft.block.material.Material (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Material {
    public static final Material field_151579_a = new Material("air", false, false);
    public static final Material field_151576_e = new Material("rock", false, true);
    public static final Material field_151586_h = new Material("water", true, false);

    private final String name;
    private final boolean liquid, solid;

    public Material(String name, boolean liquid, boolean solid) { this.name = name; this.liquid = liquid; this.solid = solid; }

    public boolean func_76224_d() { return liquid; }
    public boolean func_76220_a() { return solid; }
    @Override public String toString() { return "Material{" + name + "}"; }
}
