/*
 * Builds a table from DocumentType ordinal to case number (IdCard 1, Passport 2, DriverLicense 3,
 * any other 0) while stepping the read and then counters.
 */
package uz.myid.android.sdk.callback9;

import uz.myid.android.sdk.capture.model.internal.DocumentType;

public abstract class DocumentTypeOrdinals {
    public static int read;

    public static int then;

    public static final int[] ordinalMap;

    static {
        read = 1;
        int[] $EnumSwitchMapping$02 = new int[DocumentType.values().length];
        try {
            $EnumSwitchMapping$02[DocumentType.IdCard.ordinal()] = 1;
            read = 49 % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$02[DocumentType.Passport.ordinal()] = 2;
            int seed = then;
            int sum = (seed ^ 0x70) + ((seed & 0x70) << 1);
            // ~x + 2x equals x − 1, so with then at 0 the sum is 112 and read becomes 111.
            read = (~sum + (sum << 1)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$02[DocumentType.DriverLicense.ordinal()] = 3;
            int current = read;
            int flipped = current ^ 0x43;
            int doubled = (current & 0x43 | flipped) << 1;
            int negated = -flipped;
            // Equals read + 67, so read 111 gives then 178 % 128 = 50.
            then = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        ordinalMap = $EnumSwitchMapping$02;
        int seed = then;
        int sum = (seed ^ 4) + ((seed & 4) << 1) - 1;
        // Adds 3 to then, so 50 gives read 53.
        read = sum % 128;
        if (sum % 2 == 0) {
            int unused = 14 / 0;
        }
    }
}
