package net.minecraft.util.text;

/** Stand-in for the host's net.minecraft.util.text.IFormattableTextComponent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IFormattableTextComponent extends ITextComponent {
    /** setStyle */
    IFormattableTextComponent func_230530_a_(Style style);

    /** append: adds a sibling, returns this */
    IFormattableTextComponent func_230529_a_(ITextComponent sibling);

    default IFormattableTextComponent func_240702_b_(String text) { return func_230529_a_(new StringTextComponent(text)); } // appendString

    /** mergeStyle(TextFormatting): applies the formatting to this component's style, returns this */
    default IFormattableTextComponent func_240699_a_(TextFormatting f) { return func_230530_a_(func_150256_b().func_240712_a_(f)); }

    /** mergeStyle(TextFormatting...) */
    default IFormattableTextComponent func_240701_a_(TextFormatting... fs) {
        for (TextFormatting f : fs) func_240699_a_(f);
        return this;
    }
}
