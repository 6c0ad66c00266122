/*
 * Keeps every logged call in one static synchronized list until clear() runs; calls() and lines()
 * hand out copies, and each Call holds a fixed copy of its argument list.
 */
package net.minecraft.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in helper (no host counterpart): the shared list where every drawing call of the client stand-in is recorded. */
public final class RenderLog {
    public static final class Call {
        public final String name;
        public final List<Object> args;
        Call(String name, Object[] args) { this.name = name; this.args = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(args))); }
        public Object arg(int i) { return args.get(i); }
        @Override public String toString() {
            StringBuilder sb = new StringBuilder(name).append('(');
            for (int i = 0; i < args.size(); i++) {
                Object a = args.get(i);
                if (i > 0) sb.append(", ");
                sb.append(a instanceof float[] ? Arrays.toString((float[]) a) : String.valueOf(a));
            }
            return sb.append(')').toString();
        }
    }

    private static final List<Call> CALLS = new ArrayList<>();

    private RenderLog() {}

    public static synchronized void log(String name, Object... args) { CALLS.add(new Call(name, args)); }
    public static synchronized List<Call> calls() { return new ArrayList<>(CALLS); }
    public static synchronized List<Call> calls(String name) {
        List<Call> out = new ArrayList<>();
        for (Call c : CALLS) if (c.name.equals(name)) out.add(c);
        return out;
    }
    public static synchronized List<String> lines() {
        List<String> out = new ArrayList<>();
        for (Call c : CALLS) out.add(c.toString());
        return out;
    }
    public static synchronized void clear() { CALLS.clear(); }
}
