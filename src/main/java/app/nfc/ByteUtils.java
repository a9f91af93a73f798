/*
 * Compares two byte arrays by OR-ing the XOR of each byte pair, so the loop visits every index
 * instead of stopping at the first mismatch.
 */
package app.nfc;

public abstract class ByteUtils {
    static {
        "0123456789ABCDEF".toCharArray();
    }

    public static boolean constantTimeEquals(byte[] first, byte[] second) {
        if (first.length != second.length) {
            return false;
        }

        int result = 0;
        for (int i = 0; i < first.length; ++i) {
            result |= first[i] ^ second[i];
        }

        return result == 0;
    }
}
