/*
 * Four constants, plus an EnumEntries list that is built once from values() and returned by
 * getEntries in declaration order.
 */
package app.state;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum RegistrationStatus {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    private static final EnumEntries<RegistrationStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RegistrationStatus> getEntries() {
        return $ENTRIES;
    }
}
