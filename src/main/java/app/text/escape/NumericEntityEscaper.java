/*
 * Escapes code points inside an inclusive range as decimal numeric entities, and declines every
 * other code point by returning false.
 */
package app.text.escape;

import java.io.IOException;
import java.io.StringWriter;

public final class NumericEntityEscaper extends CodePointTranslator {
    public final int below;
    public final int above;

    @Override // app.text.escape.CodePointTranslator
    public final boolean translateCodePoint(int i, StringWriter stringWriter) throws IOException {
        int i2 = this.below;
        // Both bounds are inclusive, and if below is greater than above, no code point matches.
        if (i < i2 || i > this.above) {
            return false;
        }
        stringWriter.write("&#");
        stringWriter.write(Integer.toString(i, 10));
        // 59 is ';'. For example, 233 is written as "&#233;".
        stringWriter.write(59);
        return true;
    }

    public NumericEntityEscaper(int i, int i2) {
        this.below = i;
        this.above = i2;
    }
}
