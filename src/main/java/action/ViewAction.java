package action;

import app.ui2.lh;

import org.jetbrains.annotations.NotNull;

public enum ViewAction {
    VIEW,
    DETAIL_VIEW,
    CLOSE,
    REDIRECT;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final qk.a_2 $ENTRIES = lh.a(values());

    @NotNull
    public static qk.a_2 getEntries() {
        return $ENTRIES;
    }
}
