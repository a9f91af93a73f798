/*
 * Carries one immutable boolean flag as a CaretString.Mode, beside a mutable static counter.
 */
package uz.myid.android.sdk.callback2;

public final class CounterFlagState extends CaretString.Mode {
    public final boolean enabled;

    public static int counter;

    public CounterFlagState(boolean flag) {
        super(null);
        this.enabled = flag;
    }
}
