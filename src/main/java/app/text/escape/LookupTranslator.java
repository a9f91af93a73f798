/*
 * Replaces fixed input sequences with mapped strings, preferring the longest key that matches at
 * the current index. The constructor loads key-value pairs and records each key's first char along
 * with the shortest and longest key lengths. translate uses the first-char set to reject quickly
 * and the lengths to bound its search.
 */
package app.text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;

public final class LookupTranslator extends CharSequenceTranslator {
    public final int maxLength;
    public final int minLength;
    public final HashMap lookup = new HashMap();
    public final HashSet prefixes = new HashSet();

    @Override // app.text.escape.CharSequenceTranslator
    public final int translate(CharSequence charSequence, int i, StringWriter stringWriter) throws IOException {
        Character ch = charSequence.charAt(i);
        if (this.prefixes.contains(ch)) {
            // The longest candidate is clipped to what remains of the input; for example,
            // maxLength 5 with 3 chars left tries lengths 3 down to minLength.
            int i2 = this.maxLength;
            if (i + i2 > charSequence.length()) {
                i2 = charSequence.length() - i;
            }
            // Trying from longest to shortest means that, with keys "ab" and "abc" and input
            // "abcd", "abc" matches and 3 is returned.
            for (int i3 = i2; i3 >= this.minLength; i3--) {
                String charSequence2 = charSequence.subSequence(i, i + i3).toString();
                String str = (String) this.lookup.get(charSequence2);
                if (str != null) {
                    stringWriter.write(str);
                    return i3;
                }
            }
        }
        return 0;
    }

    /**
     * Each inner array is read as a key at index 0 and a value at index 1, and a repeated key
     * keeps the last value. With no pairs, minLength stays Integer.MAX_VALUE and the prefix set
     * stays empty, so translate always returns 0.
     */
    public LookupTranslator(CharSequence[]... charSequenceArr) {
        int i = Integer.MAX_VALUE;
        int i2 = 0;
        for (CharSequence[] charSequenceArr2 : charSequenceArr) {
            this.lookup.put(charSequenceArr2[0].toString(), charSequenceArr2[1].toString());
            this.prefixes.add(Character.valueOf(charSequenceArr2[0].charAt(0)));
            int length = charSequenceArr2[0].length();
            if (length < i) {
                i = length;
            }
            if (length > i2) {
                i2 = length;
            }
        }
        this.minLength = i;
        this.maxLength = i2;
    }
}
