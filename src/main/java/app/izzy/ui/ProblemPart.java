/*
 * Lists the scooter parts a problem report can name, each with a literal display title rather than
 * a resource. The entry list keeps declaration order, which SelectionLambda relies on to map
 * positions to parts.
 */
package app.izzy.ui;

import app.enums.EntryList;
import app.ui2.EntryLists;

import org.jetbrains.annotations.NotNull;

public enum ProblemPart {
    KICKSTAND("Подножка"),
    STEERING_WHEEL("Руль"),
    WHEELS("Колеса"),
    OTHER("Прочее");

    private static final EntryList $ENTRIES = EntryLists.of(values());
    @NotNull
    private final String title;

    private ProblemPart(final String title) {
        this.title = title;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
