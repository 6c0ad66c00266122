package net.minecraft.util.text;

import java.util.List;

/** Stand-in for the host's net.minecraft.util.text.ITextComponent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface ITextComponent {
    /** getStyle */
    Style func_150256_b();

    /** getUnformattedComponentText: this component's own text, without siblings. */
    String func_150261_e();

    /** getSiblings */
    List<ITextComponent> func_150253_a();

    /** The plain text of this component and its siblings. */
    default String getString() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent s : func_150253_a()) sb.append(s.getString());
        return sb.toString();
    }
}
