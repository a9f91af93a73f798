/*
 * Launches coroutines in the stored scope that work on the stored sheet state; invoke returns as
 * soon as launching is done. Kinds 0 and 1 always launch a SuspendingTask, with variants 1 and 0
 * respectively. Kind 2, which the two-argument constructor sets, launches variant 9 only when the
 * sheet's check accepts PartiallyExpanded.
 */
package app.coroutines2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.scanner.codec.a5_2;
import app.scanner.codec.b5_2;

public final class SheetLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Passed to every SuspendingTask launched, so all kinds act on the same sheet instance.
     */
    public final a5_2 sheetState;

    public SheetLaunchAction(CoroutineScope scope, a5_2 sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 uses SuspendingTask variant 1 and kind 1 uses variant 0, so the two are
                // easy to confuse.
                BuildersKt.c(this.scope, null, null, new SuspendingTask(this.sheetState, null, 1), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.c(this.scope, null, null, new SuspendingTask(this.sheetState, null, 0), 3);
                return Unit.INSTANCE;
            default:
                a5_2 sheetState = this.sheetState;
                // Launch only when the sheet accepts the partially expanded value.
                if (((Boolean) sheetState.d.d.invoke(b5_2.PartiallyExpanded)).booleanValue()) {
                    BuildersKt.c(this.scope, null, null, new SuspendingTask(sheetState, null, 9), 3);
                }
                // Returns true whether or not a coroutine was launched; the other kinds return
                // Unit.
                return Boolean.TRUE;
        }
    }

    /**
     * Always sets kind 2, the branch that checks before launching.
     */
    public SheetLaunchAction(a5_2 sheetState, CoroutineScope scope) {
        this.kind = 2;
        this.sheetState = sheetState;
        this.scope = scope;
    }
}
