/*
 * Lists the issue kinds a user can report, each pairing a string resource for its label with a
 * drawable resource for its icon. The entry list is built once from values(), so it keeps
 * declaration order.
 */
package app.izzy.ui;

import app.enums.EntryList;
import app.ui2.EntryLists;

import org.jetbrains.annotations.NotNull;

import uz.genesis.asop.R;

public enum IssueType {
    ILLEGAL_PARKING(R.string.illegal_parking, R.drawable.ic_location),
    DAMAGED_SCOOTER(R.string.damaged_scooter, R.drawable.ic_warning),
    LOCK_ISSUE(R.string.locking_issue, R.drawable.ic_key),
    OTHER_ISSUE(R.string.other_issue, R.drawable.ic_flag);

    private static final EntryList $ENTRIES = EntryLists.of(values());
    private final int caseRes;
    private final int icon;

    private IssueType(final int caseRes, final int icon) {
        this.caseRes = caseRes;
        this.icon = icon;
    }

    /**
     * Returns the label's string resource id, not the text itself.
     */
    public final int getCase() {
        return this.caseRes;
    }

    public final int getIcon() {
        return this.icon;
    }

    @NotNull
    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
