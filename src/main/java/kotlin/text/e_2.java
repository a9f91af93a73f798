package kotlin.text;

/**
 * Lower-case hex digits of each byte value, the first digit in bits 8 to 15 and the second in
 * bits 0 to 7 (uuid.HexWriter reads it).
 */
public class e_2 {
    public static final int[] a = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            a[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }
}
