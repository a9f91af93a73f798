/*
 * Unescapes one backslash sequence at index i and returns the number of chars consumed, or 0 if no
 * escape starts there. Mode 0 reads an octal escape. Any other mode reads a Unicode escape of four
 * hex digits and throws IllegalArgumentException when the escape is cut short or malformed.
 */
package app.text.escape;

import java.io.IOException;
import java.io.StringWriter;

public final class UnescapeTranslator extends CharSequenceTranslator {
    public final int mode;

    @Override // app.text.escape.CharSequenceTranslator
    public final int translate(CharSequence charSequence, int i, StringWriter stringWriter) throws IOException {
        switch (this.mode) {
            case 0:
                // Octal escape of up to three digits, e.g. \101
                int i2 = i + 1;
                // length counts the chars after the backslash and limits how many digits may be
                // read.
                int length = charSequence.length() - i2;
                StringBuilder sb = new StringBuilder();
                if (charSequence.charAt(i) == '\\' && length > 0) {
                    char commonIndent = charSequence.charAt(i2);
                    if (commonIndent >= '0' && commonIndent <= '7') {
                        // After this step, i points at the possible second digit while i2 still
                        // points at the first.
                        i += 2;
                        sb.append(charSequence.charAt(i2));
                        if (length > 1) {
                            char commonIndent2 = charSequence.charAt(i);
                            if (commonIndent2 >= '0' && commonIndent2 <= '7') {
                                sb.append(charSequence.charAt(i));
                                if (length > 2) {
                                    // A third digit is taken only when the first digit is 0 to 3,
                                    // which caps the value at octal 377, or 255. Input "\477"
                                    // therefore stops at "47" and writes 39.
                                    char commonIndent3 = charSequence.charAt(i2);
                                    if (commonIndent3 >= '0' && commonIndent3 <= '3') {
                                        char commonIndent4 = charSequence.charAt(i + 1);
                                        if (commonIndent4 >= '0' && commonIndent4 <= '7') {
                                            sb.append(charSequence.charAt(i + 1));
                                        }
                                    }
                                }
                            }
                        }
                        stringWriter.write(Integer.parseInt(sb.toString(), 8));
                        // The added one accounts for the backslash; for example, "\101" writes 65
                        // and returns 4.
                        return sb.length() + 1;
                    }
                }
                return 0;
            default:
                // Unicode escape such as \u0041, also with repeated 'u' or a '+'
                if (charSequence.charAt(i) == '\\') {
                    int i3 = i + 1;
                    if (i3 < charSequence.length() && charSequence.charAt(i3) == 'u') {
                        int i4 = 2;
                        while (i + i4 < charSequence.length() && charSequence.charAt(i + i4) == 'u') {
                            i4++;
                        }
                        if (i + i4 < charSequence.length() && charSequence.charAt(i + i4) == '+') {
                            i4++;
                        }
                        int i5 = i + i4;
                        int i6 = i5 + 4;
                        if (i6 > charSequence.length()) {
                            throw new IllegalArgumentException("Less than 4 hex digits in unicode value: '" + ((Object) charSequence.subSequence(i, charSequence.length())) + "' due to end of CharSequence");
                        }
                        CharSequence subSequence = charSequence.subSequence(i5, i6);
                        try {
                            stringWriter.write((char) Integer.parseInt(subSequence.toString(), 16));
                            return i4 + 4;
                        } catch (NumberFormatException e) {
                            throw new IllegalArgumentException("Unable to parse unicode value: " + ((Object) subSequence), e);
                        }
                    }
                }
                return 0;
        }
    }

    /**
     * A mode of 0 selects octal escapes, and any other value selects Unicode escapes.
     */
    public UnescapeTranslator(int i) {
        this.mode = i;
    }
}
