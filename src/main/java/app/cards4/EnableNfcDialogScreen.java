/*
 * Singleton CardsScreen value: equals accepts any instance of this class, and the fixed hashCode
 * keeps equal instances hashing alike.
 */
package app.cards4;

public final class EnableNfcDialogScreen extends CardsScreen {

    public static final EnableNfcDialogScreen instance = new EnableNfcDialogScreen();

    @Override
    public final String toString() {
        return "ShowEnableNfcDialogScreen";
    }

    @Override
    public final int hashCode() {
        return -455294305;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnableNfcDialogScreen)) return false;
        return true;
    }
}
