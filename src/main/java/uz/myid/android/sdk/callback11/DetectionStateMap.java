/*
 * Builds at class load an int table indexed by DetectionMode ordinal that maps Detect to 1 and
 * Moving to 2, leaving any other constant at 0. Each store is guarded by a catch of
 * NoSuchFieldError, so a constant missing at runtime leaves its slot at 0 instead of failing class
 * initialization.
 */
package uz.myid.android.sdk.callback11;

import uz.myid.android.sdk.c.flow.DetectionMode;

/**
 * Detection mode ordinal lookup table used by switch statements, together with opaque counters.
 */
public abstract class DetectionStateMap {
    public static int stateIndex;
    public static int movingOffset;
    public static final int[] detectionModeOrdinals;

    static {
        stateIndex = 1;
        // The table is sized to the enum's current constant count, so every ordinal is a valid
        // index, and unmapped slots default to 0.
        int[] modes = new int[DetectionMode.values().length];
        try {
            modes[DetectionMode.Detect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // If Moving is missing, the break skips the movingOffset update, which then stays 0.
        mapped: {
            try {
                modes[DetectionMode.Moving.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break mapped;
            }
            movingOffset = (stateIndex + 45) % 128;
        }
        detectionModeOrdinals = modes;
        // When Moving exists, movingOffset is (1 + 45) % 128 = 46, so i is 97 and stateIndex
        // becomes 97. Without Moving, i is 51.
        int i = movingOffset + 51;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int fault = 74 / 0;
        }
    }

}
