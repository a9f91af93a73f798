/*
 * Writes one CSV field to a StringWriter and quotes it when it holds a comma, double quote, CR or
 * LF. At the first such character it writes a double quote, then v0_2.b applied to the value, the
 * quote and a doubled quote, then a closing double quote. Fields without one are written
 * unchanged.
 */
package app.csv;

import com.google.android.gms.internal.mlkit_vision_face_bundled.v0_2;

import java.io.IOException;
import java.io.StringWriter;

import app.text.escape.TextEscaper;

public final class CsvEscaper extends TextEscaper {

  public static final String QUOTE = String.valueOf('"');
  public static final char[] SPECIAL_CHARS = { ',', '"', '\r', '\n'};

  @Override
  public final int escape(CharSequence input, int index, StringWriter writer) throws IOException{
    // Only index 0 is accepted, because the whole input is handled in one call.
    if (index != 0) {
      throw new IllegalStateException("CsvEscaper should never reach the [1] index");
    }
    String text = input.toString();
    if (text != null) {
      char[] searchChars = SPECIAL_CHARS;
      if (searchChars != null) {
        int length = text.length();
        int lastIndex = length - 1;
        int searchLength = searchChars.length;
        int searchLast = searchLength - 1;

        // quote the whole value as soon as it holds a special character
        for (int i = 0; i < length; ++i) {
          char ch = text.charAt(i);
          for (int j = 0; j < searchLength; ++j) {
            // No special character is a high surrogate, so this matches whenever ch equals one of
            // them; for example, "a,b" matches at the comma.
            if (searchChars[j] == ch && (!Character.isHighSurrogate(ch) || j == searchLast || i < lastIndex && searchChars[j + 1] == text.charAt(i + 1))) {
              writer.write(34);
              String value = input.toString();
              String quote = QUOTE;
              writer.write(v0_2.b(value, quote, quote + quote));
              writer.write(34);
              return Character.codePointCount(input, 0, input.length());
            }
          }
        }
      }
    }
    // No special character was found, for example in "abc", so the input is written as is and 3 is
    // returned.
    writer.write(input.toString());
    return Character.codePointCount(input, 0, input.length());
  }
}
