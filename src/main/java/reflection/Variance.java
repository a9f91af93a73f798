/*
 * Three variance kinds, in order INVARIANT, IN, OUT; getEntries returns one EnumEntries list built
 * at class initialization.
 */
package reflection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Variance {

    INVARIANT,

    IN,

    OUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
