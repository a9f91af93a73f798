/*
 * Fills a lookup table at class load that maps IdentificationType ordinals to fixed case numbers,
 * so switches can use stable values. The values are 1 for Identification, 2 for
 * VideoIdentification and 3 for FaceDetection. Every store is guarded by a catch of
 * NoSuchFieldError, so a constant absent at runtime leaves its slot at 0. A FrameType table is
 * built the same way, with FacePortrait mapped to 1.
 */
package uz.myid.android.sdk.capture;

import uz.myid.android.sdk.capture.model.FrameType;
import uz.myid.android.sdk.capture.model.IdentificationType;

/**
 * Enum ordinal lookup tables used by switch statements, together with opaque counters.
 */
public abstract class CaptureStateMaps {
    public static int sequenceIndex;
    /**
     * Indexed by IdentificationType ordinal; 0 means the constant has no case.
     */
    public static final int[] identificationTypeOrdinals;
    public static final int offset;

    static {
        sequenceIndex = 1;
        int[] frameTypeOrdinals = new int[FrameType.values().length];
        try {
            frameTypeOrdinals[FrameType.FacePortrait.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Sized to the enum's constant count, so every ordinal is in range.
        int[] typeOrdinals = new int[IdentificationType.values().length];
        try {
            typeOrdinals[IdentificationType.Identification.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[IdentificationType.VideoIdentification.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // If FaceDetection is missing, the break skips the sequenceIndex update, which then keeps
        // its initial value of 1.
        mapped: {
            try {
                typeOrdinals[IdentificationType.FaceDetection.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break mapped;
            }
            // offset is assigned only further down, so it still holds its default 0 here, and
            // sequenceIndex becomes 73.
            sequenceIndex = (CaptureStateMaps.offset + 73) % 128;
        }
        identificationTypeOrdinals = typeOrdinals;
        // With FaceDetection present, i is 73 + 57 = 130 and offset becomes 2. Without it, i is 1
        // + 57 = 58 and offset is 58.
        int i = sequenceIndex + 57;
        offset = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

}
