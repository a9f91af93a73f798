/*
 * Char helpers that parse one decimal digit and compare two chars, with optional case folding.
 */
package kotlin.text;

public class b_2 extends a_2 {
    public b_2() {
        super(0);
    }

    public static int c(char c) {
        // Character.digit returns -1 for non-digits, so '7' gives 7 and 'a' throws. Other Unicode
        // decimal digits also parse.
        int digit = Character.digit((int) c, 10);
        if (digit < 0) {
            throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
        }
        return digit;
    }

    public static final boolean d(char first, char another, boolean ignoreCase) {
        if (first == another) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char uC1 = Character.toUpperCase(first);
            char uC2 = Character.toUpperCase(another);
            // Lower-casing the upper-case forms also matches letters whose upper cases differ but
            // whose lower cases agree.
            return uC1 == uC2 || Character.toLowerCase(uC1) == Character.toLowerCase(uC2);
        }
    }
}
