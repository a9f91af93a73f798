package reflection;

import app.ui2.lh;

import org.jetbrains.annotations.NotNull;

public enum Visibility {

    PUBLIC,

    PROTECTED,

    INTERNAL,

    PRIVATE;

    /**
     * Built once from values(); entry order follows the declaration order above.
     */
    private static final qk.a_2 $ENTRIES = lh.a(values());

    @NotNull
    public static qk.a_2 getEntries() {
        return $ENTRIES;
    }
}
