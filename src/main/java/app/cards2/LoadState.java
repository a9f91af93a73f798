package app.cards2;

import org.jetbrains.annotations.NotNull;

/**
 * Driven by WebPageStateClient; RESTORING is set only when a page starts after FAILED.
 */
public enum LoadState {
    LOADED,
    RESTORING,
    FAILED;

    private static final qk.a_2 $ENTRIES = gc.lh.a(values());

    @NotNull
    public static qk.a_2 getEntries() {
        return $ENTRIES;
    }
}
