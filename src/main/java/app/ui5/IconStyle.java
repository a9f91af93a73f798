/*
 * Two icon styles; ENTRIES is built once at class load and returned by getEntries.
 */
package app.ui5;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum IconStyle {
    Filled,
    Outlined;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
