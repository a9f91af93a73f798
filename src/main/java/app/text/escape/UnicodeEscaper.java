package app.text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;

public final class UnicodeEscaper extends CodePointTranslator {
    public final int mode;

    public UnicodeEscaper(int i) {
        this.mode = i;
    }

    @Override // app.text.escape.CodePointTranslator
    public final boolean translateCodePoint(int i, StringWriter stringWriter) throws IOException {
        switch (this.mode) {
            case 0:
                boolean z = false;
                // Both ends of the range are kept, so 32 and 127 are declined, while 10 or 233 are
                // escaped.
                if (i < 32 || i > 127) {
                    z = true;
                    if (i > 65535) {
                        char[] chars = Character.toChars(i);
                        StringBuilder sb = new StringBuilder("\\u");
                        sb.append(Integer.toHexString((int) chars[0]).toUpperCase(Locale.ENGLISH));
                        sb.append("\\u");
                        sb.append(Integer.toHexString((int) chars[1]).toUpperCase(Locale.ENGLISH));
                        stringWriter.write(sb.toString());
                    } else {
                        stringWriter.write("\\u");
                        // The four nibbles are looked up in HEX_DIGITS from high to low; for
                        // example, 233 uses indexes 0, 0, 14 and 9.
                        stringWriter.write(CharSequenceTranslator.HEX_DIGITS[(i >> 12) & 15]);
                        stringWriter.write(CharSequenceTranslator.HEX_DIGITS[(i >> 8) & 15]);
                        stringWriter.write(CharSequenceTranslator.HEX_DIGITS[(i >> 4) & 15]);
                        stringWriter.write(CharSequenceTranslator.HEX_DIGITS[i & 15]);
                    }
                }
                return z;
            default:
                // Surrogate code points are consumed without writing anything
                if (i < 55296 || i > 57343) {
                    return false;
                }
                return true;
        }
    }
}
