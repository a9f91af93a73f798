/*
 * Combines two translation behaviors behind the CharSequenceTranslator contract, with the
 * constructor fixing the mode. When built from an array of translators, translate asks each one in
 * order and returns the first nonzero count. When built from EscapeOption values, it unescapes one
 * decimal or hex numeric entity starting at index i, writes the resulting character, and returns
 * the number of input chars used, or 0 to leave the input untouched.
 */
package app.text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.EnumSet;

public final class CompositeTranslator extends CharSequenceTranslator {
    public final int mode;
    /**
     * Holds a CharSequenceTranslator array in mode 0 and an EnumSet of EscapeOption in mode 1, and
     * translate casts it according to mode.
     */
    public final Object payload;

    @Override // app.text.escape.CharSequenceTranslator
    public final int translate(CharSequence charSequence, int i, StringWriter stringWriter) throws IOException {
        switch (this.mode) {
            case 0:
                // The first translator that consumes input wins
                for (CharSequenceTranslator translator : (CharSequenceTranslator[]) this.payload) {
                    // Array order sets priority, so a translator that matches broadly and is
                    // placed early keeps later ones from being reached.
                    int translate = translator.translate(charSequence, i, stringWriter);
                    if (translate != 0) {
                        return translate;
                    }
                }
                return 0;
            default:
                // Numeric entity such as &#65; or &#x41;
                EnumSet payloadOptions = (EnumSet) this.payload;
                int length = charSequence.length();
                boolean z = true;
                // At least three chars must remain from i, as in "&#5"; a bare "&#" at the end of
                // the input returns 0.
                if (charSequence.charAt(i) != '&' || i >= length - 2 || charSequence.charAt(i + 1) != '#') {
                    return 0;
                }
                int i2 = i + 2;
                char charAt = charSequence.charAt(i2);
                // With an x or X marker the digits start one char later, and a bare "&#x" at the
                // end of the input returns 0.
                if (charAt != 'x' && charAt != 'X') {
                    z = false;
                } else {
                    i2 = i + 3;
                    if (i2 == length) {
                        return 0;
                    }
                }
                int i3 = i2;
                // Hex letters are scanned even in decimal mode. For example, "&#1a;" then fails
                // the decimal parse and returns 0.
                while (i3 < length && (((charSequence.charAt(i3) >= '0' && charSequence.charAt(i3) <= '9') || ((charSequence.charAt(i3) >= 'a' && charSequence.charAt(i3) <= 'f') || (charSequence.charAt(i3) >= 'A' && charSequence.charAt(i3) <= 'F'))))) {
                    i3++;
                }
                // z2 is true only when the digit scan stopped on a semicolon that lies inside the
                // input.
                boolean z2 = i3 != length && charSequence.charAt(i3) == ';';
                // When the semicolon is missing, semiColonRequired makes this translator decline,
                // and it is checked before errorIfNoSemiColon, so a set holding both declines
                // rather than throws. semiColonOptional, or neither option, lets parsing continue.
                if (!z2) {
                    EscapeOption escapeOption = EscapeOption.semiColonRequired;
                    if (payloadOptions != null && payloadOptions.contains(escapeOption)) {
                        return 0;
                    }
                    EscapeOption escapeOption2 = EscapeOption.errorIfNoSemiColon;
                    if (payloadOptions != null && payloadOptions.contains(escapeOption2)) {
                        throw new IllegalArgumentException("Semi-colon required at end of numeric entity");
                    }
                }
                int parseInt;
                // An empty digit run, as in "&#;", or a number too large for an int makes parseInt
                // throw, and the entity is then left alone by returning 0.
                try {
                    if (z) {
                        parseInt = Integer.parseInt(charSequence.subSequence(i2, i3).toString(), 16);
                    } else {
                        parseInt = Integer.parseInt(charSequence.subSequence(i2, i3).toString(), 10);
                    }
                } catch (NumberFormatException e) {
                    return 0;
                }
                // Values above 65535 need a surrogate pair, so for example 128512 is written as
                // two chars. Character.toChars throws IllegalArgumentException for values above
                // 0x10FFFF.
                if (parseInt > 65535) {
                    char[] charArray = Character.toChars((int) parseInt);
                    stringWriter.write((int) charArray[0]);
                    stringWriter.write((int) charArray[1]);
                } else {
                    stringWriter.write(parseInt);
                }
                // Chars consumed. "&#x41;" gives 2+2+1+1 = 6, and "&#65;" gives 2+2+0+1 = 5.
                return ((i3 + 2) - i2) + (z ? 1 : 0) + (z2 ? 1 : 0);
        }
    }

    /**
     * An empty option list falls back to semiColonRequired, so by default a semicolon is needed.
     */
    public CompositeTranslator(EscapeOption[] escapeOptionArr) {
        this.mode = 1;
        if (escapeOptionArr.length > 0) {
            this.payload = EnumSet.copyOf(Arrays.asList(escapeOptionArr));
        } else {
            this.payload = EnumSet.copyOf(Arrays.asList(EscapeOption.semiColonRequired));
        }
    }

    public CompositeTranslator(CharSequenceTranslator[] charSequenceTranslatorArr) {
        this.mode = 0;
        // Cloning the array means later changes to the caller's array do not alter which
        // translators run here or their order.
        this.payload = (CharSequenceTranslator[]) charSequenceTranslatorArr.clone();
    }
}
