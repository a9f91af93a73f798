/*
 * Static helpers for blank-character tests and radix range checks.
 */
package kotlin.text;

import kotlin.ranges.IntRange;

public class a_2 {
    public a_2() {}

    public a_2(int i) {}

    public static boolean b(char c) {
        // Either test is enough, so a no-break space, which isWhitespace rejects, still counts as
        // blank.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static void a(int radix) {
        if (2 <= radix && 36 >= radix) {
        } else {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + (new IntRange(2, 36)));
        }
    }
}
