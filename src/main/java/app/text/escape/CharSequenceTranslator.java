package app.text.escape;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Translates text at one index at a time; the base of the escapers and unescapers of this package.
 */
public abstract class CharSequenceTranslator {
    /** Upper-case hex digits, indexed by nibble value. */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Writes the translation of the text at index and returns how many chars it consumed, or 0
     * when this translator leaves that text alone.
     */
    public abstract int translate(CharSequence input, int index, StringWriter writer) throws IOException;
}
