/*
 * Builds three lookup tables in a static initializer. Each table is sized to an enum's value count
 * and turns GuideState, MyIdLocale or DetectionMode ordinals into 1-based case numbers. Each store
 * sits in its own try block that ignores NoSuchFieldError, so a constant missing at run time is
 * skipped and its slot keeps the default 0, like any unlisted slot. Between stores, seedA and
 * seedB are rewritten with mod-128 arithmetic, and the tables never read them.
 */
package uz.myid.android.sdk.c.flow;

import lazylist.DrawHelpers;
import uz.myid.android.sdk.capture.model.MyIdLocale;

/**
 * Maps guide states, locales and detection modes to switch indices.
 */
public abstract class CaptureActionMap {

    public static int seedA = 1;

    public static int seedB = 0;

    /**
     * Indexed by GuideState.ordinal(): FrameYourFaceInOval 1, MoveAway 2, GetCloser 3,
     * HeadRotation 4, HoldSteady 5, anything else 0.
     */
    public static final int[] actionOrdinals;

    public static final int[] detectOrdinals;

    /**
     * Indexed by MyIdLocale.ordinal(): Uzbek 1 through Russian 6, in the order assigned below.
     */
    public static final int[] localeOrdinals;

    static {
        int[] modeMap = new int[GuideState.values().length];
        try {
            modeMap[GuideState.FrameYourFaceInOval.ordinal()] = 1;
            // This constant expression gives 35.
            seedA = (36 - 1) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            modeMap[GuideState.MoveAway.ordinal()] = 2;
            int i = seedB;
            seedA = DrawHelpers.summationThree((i & ~99) | (~i & 99), ~(-(-((i & 99) << 1))), 1, 128);
        } catch (NoSuchFieldError ignored) {
        }

        try {
            modeMap[GuideState.GetCloser.ordinal()] = 3;
            int i = seedA;
            // XOR plus twice the AND equals the plain sum, so this is (seedA + 109) % 128.
            seedB = ((109 ^ i) + 2 * (109 & i)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            modeMap[GuideState.HeadRotation.ordinal()] = 4;
            int i = seedB;
            // The same sum identity gives (seedB + 57) % 128.
            seedA = ((57 ^ i) + 2 * (57 & i)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            modeMap[GuideState.HoldSteady.ordinal()] = 5;
            int i = seedB;
            // ~x is -x - 1, so with x = 32 + seedB the result is 31 + seedB before the modulo.
            seedA = (~(32 + i) + 2 * (32 + i)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        actionOrdinals = modeMap;

        int[] dictMap = new int[MyIdLocale.values().length];
        try {
            dictMap[MyIdLocale.Uzbek.ordinal()] = 1;
            seedA = (seedB + 85) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            dictMap[MyIdLocale.UzbekCyrillic.ordinal()] = 2;
            int i = seedA;
            int a = i & 65;
            int b = (i ^ 65) | a;
            int c = (~i & 65) | (i & (~65));
            // a | b equals seedA | 65 and c equals seedA ^ 65, so twice the OR minus the XOR
            // reduces to seedA + 65.
            seedB = (((a | b) << 1) - (c)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            dictMap[MyIdLocale.Karakalpak.ordinal()] = 3;
            seedA = (seedB + 73) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            dictMap[MyIdLocale.Tajik.ordinal()] = 4;
            int i = seedB;
            int a = i ^ 83;
            int b = (i & 83) << 1;
            // (a & b) + (b | a) equals a + b, which is seedB + 83.
            seedA = ((a & b) + (b | a)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            dictMap[MyIdLocale.English.ordinal()] = 5;
            int i = seedA;
            int a = i & 63;
            int b = i ^ 63;
            int c = -(-(a << 1));
            seedB = ((b & c) + (c | b)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            dictMap[MyIdLocale.Russian.ordinal()] = 6;
            int i = seedA;
            int a = i & 5;
            int b = (i & (~5)) | (~i & 5);
            int c = -(-(a << 1));
            seedB = ((b & c) + (c | b)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        localeOrdinals = dictMap;

        int[] langMap = new int[DetectionMode.values().length];
        try {
            langMap[DetectionMode.Detect.ordinal()] = 1;
            int i = seedB;
            int a = i & 101;
            seedA = ((i | 101) + a) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            langMap[DetectionMode.Moving.ordinal()] = 2;
            int i = seedB;
            int a = i ^ 23;
            int b = ((i & 23) | a) << 1;
            int c = -(a);
            seedA = ((b & c) + (c | b)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        detectOrdinals = langMap;

        int i = seedA;
        int a = i & 91;
        int b = (i ^ 91) | a;
        // (i & 91) + (i | 91) is i + 91, so seedB ends as (seedA + 91) % 128.
        seedB = ((a ^ b) + ((b & a) << 1)) % 128;
    }

}
