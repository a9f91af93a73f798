/*
 * Immutable key built from a SheetItemAction, compared and hashed by three of its fields.
 */
package app.encoders;

import java.util.Arrays;

public final class EventKey {
    public final xb_2 options;
    public final Boolean enabled;
    public final af_2 source;

    /**
     * Casts the action's a, i and x fields; a field of another type throws ClassCastException
     * here, while null values are stored as null.
     */
    public EventKey(SheetItemAction sheetItemAction) {
        this.options = (xb_2) sheetItemAction.a;
        this.enabled = (Boolean) sheetItemAction.i;
        this.source = (af_2) sheetItemAction.x;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EventKey)) {
            return false;
        }
        EventKey other2 = (EventKey) other;
        return hb.b0_2.l(this.options, other2.options) && hb.b0_2.l(null, null) && hb.b0_2.l(this.enabled, other2.enabled) && hb.b0_2.l(null, null) && hb.b0_2.l(this.source, other2.source);
    }

    @Override
    public final int hashCode() {
        // Hashes the same values in the same order equals checks them, null slots included, so
        // equal keys hash alike.
        return Arrays.hashCode(new Object[]{this.options, null, this.enabled, null, this.source});
    }
}
