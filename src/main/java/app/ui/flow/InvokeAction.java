/*
 * Wraps a no-argument callback so that invoking it runs the callback and returns a value chosen by
 * good. Most codes run the callback and return Unit, while codes 14, 20 and 21 return Boolean
 * true. Code 22 reads the callback's result as a number and clamps it to the range 0 to 1. Case 18
 * and the default skip the call when the callback is null; all other cases call it without a
 * check.
 */
package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {

    public final Function0 lastPathLeadingSlash;
    public final int good;

    /**
     * The constructor does not check good. Values with no case of their own, including 12 and any
     * negative number, fall through to the default branch, which tolerates a null callback.
     */
    public InvokeAction(int i, Function0 function0) {
        this.good = i;
        this.lastPathLeadingSlash = function0;
    }

    @Override
    public final Object invoke() {
        switch (good) {
            case 0:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 1:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 2:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 3:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 4:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 5:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 6:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 7:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 8:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 9:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 10:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 11:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 13:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            // Codes 14, 20 and 21 still run the callback but give the caller a Boolean true
            // instead of Unit.
            case 14:
                this.lastPathLeadingSlash.invoke();
                return Boolean.valueOf(true);
            case 15:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 16:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 17:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            // Only this case and the default tolerate a null callback; the other cases throw
            // NullPointerException when none was given.
            case 18:
                Function0 function0 = this.lastPathLeadingSlash;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 19:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            case 20:
                this.lastPathLeadingSlash.invoke();
                return Boolean.valueOf(true);
            case 21:
                this.lastPathLeadingSlash.invoke();
                return Boolean.valueOf(true);
            case 22:
                // The callback must return a Number, or the cast throws. For example, 1.4 returns
                // 1.0, -0.3 becomes 0.0, and 0.6 is returned as it is. NaN fails both comparisons
                // and is returned unchanged.
                float floatValue = ((Number) this.lastPathLeadingSlash.invoke()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                if (floatValue > 1.0f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(floatValue);
            case 23:
                this.lastPathLeadingSlash.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function02 = this.lastPathLeadingSlash;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
