/*
 * Formats a number from args[0] along one of two branches picked by a value that DrawHelpers mixes
 * from the four int arguments, and separately caches the process CPU time. On every path
 * formatNumber also rewrites the shared lastState or nextState counter, each reduced modulo 128.
 */
package app.common;

import lazylist.DrawHelpers;

public abstract class NumericFormatter {
    /**
     * lastState and nextState are rewritten by formatNumber on each call.
     */
    public static int lastState;
    public static int nextState = 1;
    public static int callCount;
    public static int cachedCpuTime;

    // refreshes the cached CPU time once every 9392335 calls
    public static int sampleCpuTime() {
        // count is the value before the increment, so the very first call (count 0) fills the
        // cache. getElapsedCpuTime returns milliseconds as a long, which is narrowed to int.
        int count = callCount++;
        if (count % 9392335 == 0) {
            cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
        }

        return cachedCpuTime;
    }

    // Depending on the integer arguments, either pads a whole number below ten with a
    // leading zero or rounds a float to two decimals.
    public static Object formatNumber(int seed, int salt, int mode, int offset, Object[] args) {
        int inverted = ~(0xd0d32c4f | mode);
        int merged = 0x2f2cd3b1 | inverted;
        int flipped = ~(mode | 0xd0d32c4e) | 0xd0d32c4f;
        int mixed = DrawHelpers.combine(salt, 1521317780, -1932811043 * seed + offset);
        if (DrawHelpers.polynomialValue(mixed, -394526720,
                salt * -1188939004
                + (seed * -1844343719 + (offset * 1794637741 + (flipped * 161 + (merged * 161 + (inverted * -161 + 2133191799))))), 821297152,
                -1444151296 * mixed + (-1398800384 * salt + (-2098724864 * seed
                + (201850880 * offset + (1121407813 * flipped + (merged * 1121407813 + (-1121407813 * inverted - 154402816))))))) != 1) {
            // args[0] must be a Number, and its long value decides whether padding applies.
            long longValue = ((Number) args[0]).longValue();
            int state = nextState;
            lastState = (((state | 0x19) << 1) - (state ^ 0x19)) % 128;
            // Values of ten or more, and any value that fits in two digits, are returned as plain
            // decimal text.
            if (longValue >= 10L) {
                int sum = (state & 0x1c) + (state | 0x1c);
                int next = ~sum + (sum << 1);
                lastState = next % 128;
                if (next % 2 != 0) {
                    String.valueOf(longValue);
                    throw null;
                }
                String text = String.valueOf(longValue);
                int current = nextState;
                int shared = current & 0x31;
                int combined = current ^ 0x31 | shared;
                lastState = ((shared ^ combined) + ((combined & shared) << 1)) % 128;
                return text;
            }
            // For example, 7 becomes "07" and 0 becomes "00".
            String text = "0".concat(String.valueOf(longValue));
            int next = lastState + 19;
            nextState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return text;
        }
        float floatValue = ((Number) args[0]).floatValue();
        int state = nextState;
        int shared = state & 0x79;
        int combined = -(-(state ^ 0x79 | shared));
        lastState = ((shared ^ combined) + ((combined & shared) << 1)) % 128;
        // The value is widened to double before scaling. For example, 3.14159 becomes 314.159,
        // rint gives 314.0, and the result is 3.14. It is returned as a boxed Float.
        float rounded = (float) (Math.rint(floatValue * 100.0) / 100.0);
        int current = nextState;
        lastState = ((current & 0x27) + (current | 0x27)) % 128;
        return rounded;
    }
}
