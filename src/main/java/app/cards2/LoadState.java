/*
 * Load status of a web page, moved between LOADED, RESTORING and FAILED by WebPageStateClient.
 */
package app.cards2;

import org.jetbrains.annotations.NotNull;

public enum LoadState {
    LOADED,
    RESTORING,
    FAILED;

    private static final kotlin.enums.EnumEntries<LoadState> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<LoadState> getEntries() {
        return $ENTRIES;
    }
}
