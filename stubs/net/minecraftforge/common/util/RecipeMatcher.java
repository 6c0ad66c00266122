package net.minecraftforge.common.util;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for the host's net.minecraftforge.common.util.RecipeMatcher (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class RecipeMatcher {
    /**
     * Pairs every input with a different test it passes (a perfect matching).
     * Returns ret where ret[i] is the index of the test input i uses, or null when the sizes differ or no pairing exists.
     */
    public static <T> int[] findMatches(List<T> inputs, List<? extends Predicate<T>> tests) {
        int n = inputs.size();
        if (n != tests.size()) return null;
        boolean[][] ok = new boolean[n][n];
        for (int i = 0; i < n; i++) for (int j = 0; j < n; j++) ok[i][j] = tests.get(j).test(inputs.get(i));
        int[] testOwner = new int[n];
        Arrays.fill(testOwner, -1);
        for (int i = 0; i < n; i++) if (!augment(i, ok, testOwner, new boolean[n])) return null;
        int[] ret = new int[n];
        for (int j = 0; j < n; j++) ret[testOwner[j]] = j;
        return ret;
    }

    /** Kuhn's augmenting path: finds a test for input i, moving earlier inputs when needed. */
    private static boolean augment(int i, boolean[][] ok, int[] owner, boolean[] seen) {
        for (int j = 0; j < owner.length; j++) {
            if (!ok[i][j] || seen[j]) continue;
            seen[j] = true;
            if (owner[j] < 0 || augment(owner[j], ok, owner, seen)) {
                owner[j] = i;
                return true;
            }
        }
        return false;
    }
}
