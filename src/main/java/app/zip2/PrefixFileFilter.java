/*
 * Accepts a file name only if it starts with the prefix plus a dot: prefix "a" passes "a.txt" but
 * not "ab.txt".
 */
package app.zip2;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(this.prefix + ".");
    }
}
