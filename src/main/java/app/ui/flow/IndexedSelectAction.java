/*
 * Zero-argument Kotlin function that writes 0 or 1 into the shared MutableIntState, chosen by
 * kind, and returns Unit.
 */
package app.ui.flow;

public final class IndexedSelectAction
        implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableIntState action;

    public IndexedSelectAction(
            androidx.compose.runtime.MutableIntState action,
            int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 2 and 4 write 0. Kinds 1 and 3 write 1, and so does every other kind through
        // the default branch, including negatives and anything above 4.
        switch (kind) {

            case 0:
                this.action.setIntValue(0);
                return kotlin.Unit.INSTANCE;

            case 1:
                this.action.setIntValue(1);
                return kotlin.Unit.INSTANCE;

            case 2:
                this.action.setIntValue(0);
                return kotlin.Unit.INSTANCE;

            case 3:
                this.action.setIntValue(1);
                return kotlin.Unit.INSTANCE;

            case 4:
                this.action.setIntValue(0);
                return kotlin.Unit.INSTANCE;

            default:
                this.action.setIntValue(1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
