/*
 * Holds the UTF-8 charset, looked up once at class initialization.
 */
package app.zip2;

import java.io.File;
import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final Charset UTF_8;

    static {
        String separator = File.separator;

        UTF_8 = Charset.forName("UTF-8");
    }

    /**
     * Declared after the static block, so it reads an already assigned UTF_8.
     */
    public static final Charset DEFAULT_CHARSET = UTF_8;
}
