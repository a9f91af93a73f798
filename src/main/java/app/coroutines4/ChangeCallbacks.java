/*
 * Holds an optional pair of Function1 callbacks as a value whose equality goes by the identity of
 * the functions it holds; DEFAULT has both callbacks null.
 */
package app.coroutines4;

import kotlin.jvm.functions.Function1;

public final class ChangeCallbacks {

    /**
     * 63 has both bit 1 and bit 4 set, so both callbacks are forced to null whatever is passed.
     */
    public static final ChangeCallbacks DEFAULT = new ChangeCallbacks(null, null, 63);
    public final Function1 onChange;

    public final Function1 onDone;

    // Set bits of i mark arguments left at their default (null).
    public ChangeCallbacks(Function1 handler, Function1 function1, int i) {
        handler = (i & 1) != 0 ? null : handler;
        function1 = (i & 4) != 0 ? null : function1;

        this.onChange = handler;

        this.onDone = function1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChangeCallbacks) {
            ChangeCallbacks changeCallbacks = (ChangeCallbacks) other;
            // Callbacks are compared by reference, so two instances that hold distinct but equal
            // function objects are unequal.
            if (this.onChange == changeCallbacks.onChange && onDone == changeCallbacks.onDone) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode1;
        int hashCode;
        Function1 change = this.onChange;
        if (change != null) {
            hashCode1 = change.hashCode();
        }
        else {
            hashCode1 = 0;
        }
        // 961 is 31 squared and the final factor 29791 is 31 cubed, and a null callback counts as
        // 0; with onChange null and an onDone hash of 5 the result is (0 + 5) * 29791 = 148955.
        hashCode1 *= 961;
        Function1 done = this.onDone;
        if (done != null) {
            hashCode = done.hashCode();
        }
        else {
            hashCode = 0;
        }
        return (hashCode1 + hashCode) * 29791;
    }
}
