package app.ui2;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The string helpers that the zip code (app.zip.ZipKeys, app.zip2.ZipUtils) calls.
 */
public final class TextEncoding {
    private TextEncoding() {
    }

    /** Whether the text is non-null and holds more than white space. */
    public static boolean hasText(String text) {
        return text != null && text.trim().length() > 0;
    }

    /** The password's bytes: UTF-8 when utf8 is set, else each char cut to its low byte. */
    public static byte[] encode(char[] chars, boolean utf8) {
        if (utf8) {
            ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
            byte[] bytes = new byte[buffer.limit()];
            buffer.get(bytes);
            return bytes;
        }
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            bytes[i] = (byte) chars[i];
        }
        return bytes;
    }
}
