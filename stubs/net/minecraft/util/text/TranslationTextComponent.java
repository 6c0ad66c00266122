package net.minecraft.util.text;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for the host's net.minecraft.util.text.TranslationTextComponent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class TranslationTextComponent extends TextComponent {
    private static final Object[] NO_ARGS = new Object[0];
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key) { this(key, NO_ARGS); }

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args == null ? NO_ARGS : args;
    }

    /** The translated text with its arguments filled in (the raw translation when they don't fit). */
    @Override public String func_150261_e() { return format(LanguageMap.translate(key), args); }

    static String format(String fmt, Object[] args) {
        StringBuilder sb = new StringBuilder();
        Matcher m = ARG.matcher(fmt);
        int last = 0, next = 0;
        while (m.find()) {
            sb.append(fmt, last, m.start());
            String conv = m.group(2);
            if ("%".equals(conv)) sb.append('%');
            else if ("s".equals(conv) || "d".equals(conv)) {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                if (i < 0 || i >= args.length) return fmt;
                Object a = args[i];
                // Component arguments lose their style here, unlike the game.
                sb.append(a instanceof ITextComponent ? ((ITextComponent) a).getString() : String.valueOf(a));
            } else return fmt;
            last = m.end();
        }
        return sb.append(fmt.substring(last)).toString();
    }

    @Override public boolean equals(Object o) {
        return super.equals(o) && key.equals(((TranslationTextComponent) o).key) && Arrays.equals(args, ((TranslationTextComponent) o).args);
    }

    @Override public int hashCode() { return 31 * super.hashCode() + key.hashCode(); }
}
