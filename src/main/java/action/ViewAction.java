/*
 * Lists four view actions; getEntries returns one entries list, built once from values() when the
 * enum loads, in declaration order.
 */
package action;

import org.jetbrains.annotations.NotNull;

public enum ViewAction {
    VIEW,
    DETAIL_VIEW,
    CLOSE,
    REDIRECT;

    private static final kotlin.enums.EnumEntries<ViewAction> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<ViewAction> getEntries() {
        return $ENTRIES;
    }
}
