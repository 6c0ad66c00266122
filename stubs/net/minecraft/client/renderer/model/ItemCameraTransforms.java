package net.minecraft.client.renderer.model;

/** Stand-in for the host's net.minecraft.client.renderer.model.ItemCameraTransforms (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ItemCameraTransforms {
    public enum TransformType { NONE, THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, HEAD, GUI, GROUND, FIXED }
}
