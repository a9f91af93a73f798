/*
 * Builds ordinalMap in a static initializer so ClientRecord ordinals map to case numbers 1 to 6
 * (TD1, TD2, TD3, MRVB, MRVA, FRENCH_ID). Each store ignores NoSuchFieldError and leaves a missing
 * slot at 0. scratch and phase are rewritten along the way with mod-128 arithmetic.
 */
package uz.myid.android.sdk.mapping;

import app.display.ClientRecord;

/**
 * Maps document format constants to switch indices.
 */
public abstract class DocumentTypeMap {

    public static int scratch;

    public static final int[] ordinalMap;

    public static int phase = 1;

    static {
        int[] arr = new int[ClientRecord.values().length];
        try {
            arr[ClientRecord.TD1.ordinal()] = 1;
            int a = 1 & 85;
            int b = -(-(1 | 85));
            // 1 & 85 is 1 and 1 | 85 is 85, so scratch becomes 170 - 84 = 86.
            scratch = (((a | b) << 1) - (a ^ b)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[ClientRecord.TD2.ordinal()] = 2;
            // phase is still 1 here, so scratch becomes 40.
            scratch = (phase + 39) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[ClientRecord.TD3.ordinal()] = 3;
            int i = scratch;
            int a = i & 93;
            int b = (i ^ 93) | a;
            // Equals (scratch + 93) % 128, so from 40 this gives 133 % 128 = 5.
            phase = (((a | b) << 1) - (b ^ a)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[ClientRecord.MRVB.ordinal()] = 4;
            int i = scratch;
            int a = i & 25;
            int b = ((i ^ 25) | a) << 1;
            int c = -((i | 25) & (~a));
            phase = ((b & c) + (c | b)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[ClientRecord.MRVA.ordinal()] = 5;
            int i = scratch + 86;
            // -2 - ~i equals i - 1; from scratch 40, i is 126 and phase becomes 125.
            phase = (-2 - (~i)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[ClientRecord.FRENCH_ID.ordinal()] = 6;
            int i = phase;
            int a = i & 61;
            int b = (i ^ 61) | a;
            // (a & b) + (b | a) is phase + 61, so from 125 this gives 186 % 128 = 58.
            scratch = ((a & b) + (b | a)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        ordinalMap = arr;
        int i = scratch;
        int a = i & 53;
        int b = (i | 53) & (~a);
        int c = -(-(a << 1));
        // From scratch 58, a is 48, b is 15, c is 96 and d is 111, which is odd, so the throw
        // below is not reached.
        int d = (b ^ c) + ((b & c) << 1);
        phase = d % 128;
        if (d % 2 == 0) {
            throw null;
        }
    }

}
