/*
 * Immutable value holding two flags for a menu sheet, with equality, hash and string form all
 * based on both flags.
 */
package app.scooter.map;

public final class MenuSheetState {
    public final boolean isVisible;
    public final boolean openTopUp;

    // The sheet is visible when bit 0 of the mask is clear
    public MenuSheetState(int mask) {
        // Example: mask 3 gives isVisible false, mask 2 gives true; openTopUp is always false
        // through this constructor.
        this((mask & 1) == 0, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuSheetState)) {
            return false;
        }
        MenuSheetState menuSheetState = (MenuSheetState) other;
        return this.isVisible == menuSheetState.isVisible && this.openTopUp == menuSheetState.openTopUp;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this is the
        // usual 31-based combination of both fields.
        return (this.isVisible ? 1231 : 1237) * 31 + (this.openTopUp ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "MenuSheetState(isVisible=" + this.isVisible + ", openTopUp=" + this.openTopUp + ')';
    }

    public MenuSheetState(boolean isVisible, boolean openTopUp) {
        this.isVisible = isVisible;
        this.openTopUp = openTopUp;
    }
}
