/*
 * Builds a table from CaptureMode ordinal to case number (Identification 1, VideoIdentification 2,
 * FaceDetection 3, any other 0) while stepping the write and read counters.
 */
package uz.myid.android.sdk.callback8;

import uz.myid.android.sdk.capture.model.CaptureMode;

public abstract class CaptureModeOrdinals {
    public static int write;

    public static final int[] $EnumSwitchMapping$0;

    public static final int read;

    static {
        write = 1;
        int[] $EnumSwitchMapping$02 = new int[CaptureMode.values().length];
        // Each entry has its own try, so a constant missing at runtime leaves only its slot at 0.
        try {
            $EnumSwitchMapping$02[CaptureMode.Identification.ordinal()] = 1;
            int shifted = 83 << 1;
            int negated = -(~0 & 0x53);
            // 2(a|b) − (a^b) equals a + b, here 166 − 83, so write becomes 83.
            write = (((shifted | negated) << 1) - (shifted ^ negated)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$02[CaptureMode.VideoIdentification.ordinal()] = 2;
            // Qualified read: the final field still holds its default value here.
            int seed = CaptureModeOrdinals.read;
            write = (-2 - ~((seed & 0x78) + (seed | 0x78))) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$02[CaptureMode.FaceDetection.ordinal()] = 3;
            write = (CaptureModeOrdinals.read + 51) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = $EnumSwitchMapping$02;
        int current = write;
        int common = current & 0x17;
        int combined = current ^ 0x17 | common;
        // Adds 23 to write, so with write at 51 after all three entries, read ends at 74.
        read = ((common & combined) + (combined | common)) % 128;
    }
}
