package app.state;

import app.ui2.EnumEntriesKt;

import enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum RegistrationStatus {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    /**
     * Built once from values(); getEntries always returns this same field.
     */
    private static final EnumEntries<RegistrationStatus> $ENTRIES = EnumEntriesKt.toEnumEntries(values());

    @NotNull
    public static EnumEntries<RegistrationStatus> getEntries() {
        return $ENTRIES;
    }
}
