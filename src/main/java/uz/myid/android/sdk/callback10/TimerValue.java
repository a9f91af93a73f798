/*
 * Holds a seconds count and gives it value semantics. equals, hashCode and toString each pack
 * their operands into an array and call dispatch with a fixed key pair and four values from
 * NativeCallbackActivity$Seeds, and dispatch picks its branch from a selector computed through
 * BitMixer. Every branch also rewrites the static counters step and cursor, reduced % 128, so all
 * instances share them and they change on each call. nextSeed hands out a cached value from
 * SeedSource, refreshed on a fixed period.
 */
package uz.myid.android.sdk.callback10;

import bits.BitMixer;
import math.ArithmeticHelper;
import seed.SeedSource;
import uz.myid.android.sdk.core.mapping.NativeCallbackActivity$Seeds;

public final class TimerValue extends callbackThree {
    public static int step;
    public static int cursor = 1;
    public static int callCount;
    public static int cachedSeed;
    public final long seconds;

    public TimerValue(long seconds) {
        super(null);
        this.seconds = seconds;
    }

    // Routes to equals, hashCode, the seconds getter or toString depending on the selector derived from the keys.
    public static Object dispatch(int primary, int secondary, int tertiary, Object[] args, int lowKey, int highKey, int extra) {
        // ~(~highKey | lowKey) equals highKey & ~lowKey by De Morgan, and the next line is
        // tertiary & ~lowKey in the same way.
        int highOnly = ~(~highKey | lowKey);
        int tertiaryOnly = ~(~tertiary | lowKey);
        int either = highOnly | tertiaryOnly;
        int union = tertiaryOnly | (~(~lowKey | highKey) | highOnly);
        // All seven arguments feed the selector, so the seed values count as well as the fixed
        // keys.
        int mixed = BitMixer.mix(extra, 2073254503, -1814252664 * secondary + (lowKey + highKey + primary));
        int selector = BitMixer.select(mixed, 255066112,
                extra * 1804971285 + (secondary * -390511720 + (primary * -1919121629
                + (union * 594 + (highOnly * -594 + (either * -594 + (highKey * -1919121035 + (lowKey * -1919122223 + 1408767311))))))),
                379846656,
                -1053032448 * mixed + (-1368915968 * extra + (-1631584256 * secondary + (-1386741760 * primary + (-1162804602 * union
                + (1162804602 * highOnly + (either * 1162804602 + (1745420935 * highKey + (-223937157 * lowKey + 1943797760)))))))));
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    TimerValue timer = (TimerValue) args[0];
                    // For the toString branch, seconds 30 gives StartTimer(seconds=30).
                    String text = new StringBuilder("StartTimer(seconds=").append(timer.seconds).append(')').toString();
                    int current = step;
                    // (x & 25) + (x | 25) equals x + 25, so cursor becomes (step + 25) % 128.
                    cursor = ((current & 0x19) + (current | 0x19)) % 128;
                    return text;
                }
                // The getter branch returns the long seconds boxed as a Long.
                TimerValue timer = (TimerValue) args[0];
                int current = step;
                int common = current & 0x49;
                // This is (x & 73) + (x | 73), that is x + 73, so step 10 gives cursor 83.
                int sum = common + (current ^ 0x49 | common);
                int next = sum % 128;
                cursor = next;
                long value;
                if (sum % 2 == 0) {
                    value = timer.seconds;
                    int unused = 50 / 0;
                } else {
                    value = timer.seconds;
                }
                int low = next & 0x51;
                int rest = next ^ 0x51 | low;
                int total = (low ^ rest) + ((low & rest) << 1);
                step = total % 128;
                if (total % 2 != 0) {
                    int unused = 70 / 0;
                    return value;
                }
                return value;
            }
            TimerValue timer = (TimerValue) args[0];
            int current = cursor;
            step = (current + 117) % 128;
            long value = timer.seconds;
            // Folds the high 32 bits into the low ones with the same formula as Long.hashCode:
            // seconds 5 gives 5, and seconds 2^32 gives 1.
            int hash = (int) (value ^ value >>> 32);
            // An xor-plus-carry sum, equal to cursor + 95.
            int sum = (current ^ 0x5f) + ((current & 0x5f) << 1);
            step = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return hash;
        }
        // In the equals branch, args[0] is this timer and args[1] is the compared object.
        TimerValue timer = (TimerValue) args[0];
        Object other = args[1];
        int current = step;
        int common = current & 0x43;
        int positive = -(-(current ^ 0x43 | common));
        int sum = ((common | positive) << 1) - (common ^ positive);
        int next = sum % 128;
        cursor = next;
        // Identical references end in TRUE before any type or field check.
        sameInstance: {
            if (sum % 2 == 0) {
                int unused = 13 / 0;
                if (timer != other) {
                    break sameInstance;
                }
            } else if (timer != other) {
                break sameInstance;
            }
            int low = next & 0x51;
            int rest = ~low & (next | 0x51);
            int doubled = low << 1;
            int after = (step = (((rest | doubled) << 1) - (doubled ^ rest)) % 128) + 63;
            cursor = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return Boolean.TRUE;
        }
        // instanceof is false for null, so null and objects of other types give FALSE.
        if (!(other instanceof TimerValue)) {
            int low = next & 0x67;
            int rest = -(-(next ^ 0x67 | low));
            int after = (step = ((low ^ rest) + ((low & rest) << 1)) % 128) + 103;
            cursor = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return Boolean.FALSE;
        }
        TimerValue otherTimer = (TimerValue) other;
        // Only seconds is compared between two timers.
        if (timer.seconds != otherTimer.seconds) {
            int low = next & 0x57;
            int rest = -(-(next | 0x57));
            int mixedStep = ((low ^ rest) + ((low & rest) << 1)) % 128;
            step = mixedStep;
            int lowBits = mixedStep & 0x2f;
            int restBits = -(-(mixedStep ^ 0x2f | lowBits));
            int after = (lowBits ^ restBits) + ((lowBits & restBits) << 1);
            cursor = after % 128;
            if (after % 2 == 0) {
                int unused = 48 / 0;
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }
        cursor = ArithmeticHelper.combine(current & 0x5e, current | 0x5e, 1, 128);
        return Boolean.TRUE;
    }

    // Refreshes the cached seed only once every 5389307 calls.
    public static int nextSeed() {
        // Count 0 and every multiple of 5389307 fetch a new seed, so the 1st and the 5389308th
        // calls refresh and all others return cachedSeed. callCount is incremented on both paths.
        int count = callCount;
        int remainder = count % 5389307;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedSeed;
        }
        return cachedSeed = SeedSource.next();
    }

    @Override
    public final boolean equals(Object obj) {
        // dispatch reads args[0] as the TimerValue and args[1] as the other object, so the order
        // matters.
        Object[] args = {this, obj};
        // Java evaluates arguments left to right, so this first seed goes to tertiary and the next
        // three go to primary, secondary and extra.
        int seed = NativeCallbackActivity$Seeds.next();
        return (Boolean) dispatch(NativeCallbackActivity$Seeds.next(), NativeCallbackActivity$Seeds.next(), seed, args, -1005784982, 1005784983,
                NativeCallbackActivity$Seeds.next());
    }

    @Override
    public final int hashCode() {
        Object[] args = {this};
        int seed = NativeCallbackActivity$Seeds.next();
        return ((Integer) dispatch(NativeCallbackActivity$Seeds.next(), NativeCallbackActivity$Seeds.next(), seed, args, -674967123, 674967125,
                NativeCallbackActivity$Seeds.next())).intValue();
    }

    @Override
    public final String toString() {
        Object[] args = {this};
        int seed = NativeCallbackActivity$Seeds.next();
        // Each method's fixed key pair, together with the seeds, decides which dispatch branch
        // runs.
        return (String) dispatch(NativeCallbackActivity$Seeds.next(), NativeCallbackActivity$Seeds.next(), seed, args, -604300629, 604300629,
                NativeCallbackActivity$Seeds.next());
    }
}
