/*
 * Undoes CSV quoting for one field. Input that both starts and ends with a double quote has its
 * inner text searched for a comma, quote, CR or LF. If one is found, the outer quotes are dropped
 * and the inner text goes through v0_2.b with a doubled and a single quote. Otherwise the input is
 * written unchanged, quotes included.
 */
package app.csv;

import com.google.android.gms.internal.mlkit_vision_face_bundled.v0_2;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Array;

import app.text.escape.TextEscaper;

public final class CsvUnescaper extends TextEscaper {

  public static final String QUOTE = String.valueOf('"');
  public static final char[] SPECIAL_CHARS = { ',', '"', '\r', '\n'};

	@Override
	public final int escape(CharSequence input, int index, StringWriter writer) throws IOException {
		if (index != 0) {
			throw new IllegalStateException("CsvUnescaper should never reach the [1] index");
		}

		// Input must be non-empty, since charAt(0) is read before any length check.
		if (input.charAt(0) == '"') {
			int length = input.length();
			boolean containsSpecial = true;
			if (input.charAt(length - 1) == '"') {
				String text = input.subSequence(1, input.length() - 1).toString();
				// only unescape when the quoted text holds a special character
				check: {
					// When v0_2.a(text) returns true, the search is skipped and containsSpecial
					// becomes false.
					if (!v0_2.a(text)) {
						char[] searchChars = SPECIAL_CHARS;
						if ((searchChars == null ? 0 : Array.getLength(searchChars)) != 0) {
							int textLength = text.length();
							int searchLength = searchChars.length;
							int lastIndex = textLength - 1;
							int searchLast = searchLength - 1;
							for (int i = 0; i < textLength; i++) {
								char ch = text.charAt(i);
								for (int j = 0; j < searchLength; j++) {
									if (searchChars[j] == ch && (!Character.isHighSurrogate(ch) || j == searchLast
										|| i < lastIndex && searchChars[j + 1] == text.charAt(i + 1))) {
										// Leaves the block before containsSpecial is cleared; for
										// quoted input a,b this happens at the comma.
										break check;
									}
								}
							}
						}
					}
					containsSpecial = false;
				}

				if (containsSpecial) {
					String quote = QUOTE;
					writer.write(v0_2.b(text, quote + quote, quote));
				} else {
					// No special character was inside the quotes, for example for quoted ab, so
					// the field is written with its quotes kept.
					writer.write(input.toString());
				}
				return Character.codePointCount(input, 0, input.length());
			}
		}

		writer.write(input.toString());
		return Character.codePointCount(input, 0, input.length());
	}

}
