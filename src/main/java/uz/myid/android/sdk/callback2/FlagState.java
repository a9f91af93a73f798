/*
 * Carries one immutable boolean flag as a CaretString.Mode, with a null parent argument.
 */
package uz.myid.android.sdk.callback2;

public final class FlagState extends CaretString.Mode {
    public final boolean enabled;

    public FlagState(boolean flag) {
        super(null);
        this.enabled = flag;
    }
}
