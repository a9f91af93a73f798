/*
 * A no-argument action that writes fixed values into two MutableState holders, chosen by kind, and
 * returns Unit. Kinds 0 to 3 write Boolean pairs, kind 4 writes null to both, and kinds 5 and
 * above set the flag false and append a route to the collection held in state.
 */
package app.ui.flow;

import java.util.Collection;

import app.auth.ui.LoginRoute;
import app.auth.ui.RegisterRoute;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ResetSelectionAction implements Function0 {
    public final int kind;
    public final MutableState flag;
    public final MutableState state;

    public ResetSelectionAction(MutableState flag, MutableState state, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // For kinds 5 and above, state must hold a Collection or the cast below fails, so an
        // instance's kind has to match the type its second holder carries.
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                // Kind 0 sets flag and state true, kinds 1 and 2 set flag false and state true,
                // and kind 3 sets flag true and state false.
                Boolean valueOf = Boolean.TRUE;
                this.flag.setValue(valueOf);
                state.setValue(valueOf);
                return Unit.INSTANCE;
            case 1:
                Boolean valueOf2 = Boolean.FALSE;
                this.flag.setValue(valueOf2);
                Boolean valueOf3 = Boolean.TRUE;
                state.setValue(valueOf3);
                return Unit.INSTANCE;
            case 2:
                Boolean valueOf4 = Boolean.FALSE;
                this.flag.setValue(valueOf4);
                Boolean valueOf5 = Boolean.TRUE;
                state.setValue(valueOf5);
                return Unit.INSTANCE;
            case 3:
                Boolean valueOf6 = Boolean.TRUE;
                this.flag.setValue(valueOf6);
                Boolean valueOf7 = Boolean.FALSE;
                state.setValue(valueOf7);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 clears both holders to null, so anything reading them afterwards sees
                // null rather than a Boolean.
                this.flag.setValue(null);
                state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                Boolean valueOf8 = Boolean.FALSE;
                this.flag.setValue(valueOf8);
                // CollectionsKt.plus returns a new list with the route appended instead of
                // changing the old one, so the state receives a fresh value; for example [A]
                // becomes [A, LoginRoute].
                state.setValue(CollectionsKt.plus((Collection) state.getValue(), LoginRoute.INSTANCE));
                return Unit.INSTANCE;
            default:
                // Any kind above 5 sets the flag false in the same way but appends RegisterRoute
                // instead.
                Boolean valueOf9 = Boolean.FALSE;
                this.flag.setValue(valueOf9);
                state.setValue(CollectionsKt.plus((Collection) state.getValue(), RegisterRoute.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
