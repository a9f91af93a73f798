package app.ui5;

import app.ui2.EnumEntriesKt;

import entries.EntryList;

import org.jetbrains.annotations.NotNull;

public enum IconStyle {
    Filled,
    Outlined;

    /**
     * Built once from values(), so getEntries returns the same shared list on every call.
     */
    private static final EntryList ENTRIES = EnumEntriesKt.toEnumEntries(values());

    @NotNull
    public static EntryList getEntries() {
        return ENTRIES;
    }
}
