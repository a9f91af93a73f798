/*
 * Four visibility levels, in order PUBLIC, PROTECTED, INTERNAL, PRIVATE; getEntries returns a
 * single EnumEntries list created at class initialization.
 */
package reflection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Visibility {

    PUBLIC,

    PROTECTED,

    INTERNAL,

    PRIVATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
