/*
 * Four severity levels with a cached immutable list of all entries in declaration order.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Severity {
    SUCCESS,
    INFO,
    WARNING,
    ERROR;

    private static final EnumEntries entries;

    static {
        EnumEntries enumEntries;
        // The list is built once from values() at class initialization, so getEntries returns the
        // same instance each time.
        enumEntries = EnumEntriesKt.enumEntries(values());
        entries = enumEntries;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
