/*
 * Holds the three keys of the traditional ZIP encryption cipher, seeded from a password and
 * stirred one byte at a time by updateKeys.
 */
package app.zip;

import app.ui2.TextEncoding;

public final class ZipKeys {
    public final int[] keys = new int[3];

    public static final int[] CRC_TABLE = new int[256];

    static {
        // Standard CRC-32 lookup table, built per byte with the reflected polynomial 0xedb88320.
        for (int i = 0; i < 256; i++) {
            int r = i;
            for (int j = 0; j < 8; j++) {
                int crc = ((r & 1) > 0) ? 0xedb88320 : 0;
                r = crc ^ (r >>> 1);
            }
            CRC_TABLE[i] = r;
        }
    }

    public final void initWithPassword(char[] password, boolean zill) {
        keys[0] = 0x12345678;
        keys[1] = 0x23456789;
        keys[2] = 0x34567890;

        byte[] bytes = TextEncoding.encode(password, zill);
        for (byte aByte : bytes) {
            updateKeys((byte) (aByte & 0xFF));
        }
    }

    public final void updateKeys(byte charAt) {
        keys[0] = CRC_TABLE[(keys[0] ^ charAt) & 0xFF] ^ (keys[0] >>> 8);
        keys[1] += (keys[0] & 0xff);
        keys[1] = keys[1] * 134775813 + 1;
        // Only the top byte of keys[1] feeds the third key's CRC step.
        keys[2] = CRC_TABLE[(keys[2] ^ (byte) (keys[1] >> 24)) & 0xFF] ^ (keys[2] >>> 8);
    }
}
