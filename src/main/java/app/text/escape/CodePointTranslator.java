/*
 * Lets subclasses translate one code point at a time. translate reads the code point at index i,
 * passes it to translateCodePoint, and reports 1 consumed when that returns true and 0 otherwise.
 */
package app.text.escape;

import java.io.IOException;
import java.io.StringWriter;

public abstract class CodePointTranslator extends CharSequenceTranslator {
    /**
     * Implementations write any output to the writer and return whether they handled the code
     * point.
     */
    public abstract boolean translateCodePoint(int i, StringWriter stringWriter) throws IOException;

    @Override // app.text.escape.CharSequenceTranslator
    public final int translate(CharSequence charSequence, int i, StringWriter stringWriter) throws IOException {
        return translateCodePoint(Character.codePointAt(charSequence, i), stringWriter) ? 1 : 0;
    }
}
