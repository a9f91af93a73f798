/*
 * Fills a static SmartCardRegistry from a classpath text resource when the class is first loaded.
 */
package smartcard;

import an.SmartCardRegistry;

import common.StreamUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public abstract class SmartCardLoader {
    public static final SmartCardRegistry registry = new SmartCardRegistry();

    // A line starting with "3" sets the current key; the tab-indented lines after it are registered under that key.
    static {
        InputStream resourceAsStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            resourceAsStream = SmartCardLoader.class.getResourceAsStream("/smartcard_list.txt");
            inputStreamReader = new InputStreamReader(resourceAsStream, StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            String currentKey = null;
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Lines starting with "#", blank lines, and lines containing "http" are skipped.
                if (!line.startsWith("#") && line.trim().length() != 0 && !line.contains("http")) {
                    boolean startsWith = line.startsWith("\t");
                    // A tab-indented line that comes before any key falls through here and is
                    // ignored, because it does not start with "3".
                    if (!startsWith || currentKey == null) {
                        if (line.startsWith("3")) {
                            // The key is upper-cased, normalized, and stripped of a trailing
                            // "9000". A non-tab line that does not start with "3" leaves the
                            // previous key in place.
                            currentKey = StreamUtils.normalize(line.toUpperCase()).replaceAll("9000$", "");
                        }
                    } else {
                        // All tabs are removed and the text is trimmed before it is registered
                        // under the current key.
                        registry.register(currentKey, line.replace("\t", "").trim());
                    }
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked; inside a static initializer this surfaces as
            // ExceptionInInitializerError when the class is first used.
            throw new RuntimeException(e);
        } finally {
            // Closed from the outermost wrapper inward, each step quietly, so a failed close does
            // not hide an earlier exception.
            StreamUtils.closeQuietly(bufferedReader);
            StreamUtils.closeQuietly(inputStreamReader);
            StreamUtils.closeQuietly(resourceAsStream);
        }
    }
}
