/*
 * Flow collector whose behaviour is set by the mode fixed at construction, and every branch works
 * through one MutableState. Mode 0 forwards each value to the Function2 currently held by the
 * state. Mode 1 stores the string after Formatters.formatPhone. Mode 2 stores the Ticket, and any
 * other mode sets the state to true.
 */
package app.flow3;

import androidx.compose.runtime.MutableState;

import app.hybrid.Formatters;

import app.cards2.MainScreen;

import androidx.compose.material.ModalBottomSheetValue;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import uz.atto.android.core.models.tickets.Ticket;
import uz.genesis.asop.ui.settings.ChangePasswordActivity;

public final class StateCollector implements FlowCollector {
    public final int mode;
    public final MutableState target;

    public StateCollector(MutableState mutableState, int i) {
        this.mode = i;
        this.target = mutableState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke;
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        MutableState mutableState = this.target;
        switch (i) {
            case 0:
                invoke = ((Function2) mutableState.getValue()).invoke(obj, continuation);
                // When the delegate suspends, the suspension marker is returned so the collecting
                // coroutine suspends too; any other result becomes Unit. The lambda is read from
                // the state on each emit, so replacing it takes effect from the next value.
                return invoke != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? unit : invoke;
            case 1:
                String str = (String) obj;
                Map map = Formatters.monthNames;
                String formatPhone = Formatters.formatPhone(str);
                int i2 = ChangePasswordActivity.INIT_MARKER;
                mutableState.setValue(formatPhone);
                return unit;
            case 2:
                Ticket ticket = (Ticket) obj;
                List list = MainScreen.navItems;
                mutableState.setValue(ticket);
                return unit;
            default:
                // The cast throws for any value that is not a ModalBottomSheetValue or null.
                // Whichever sheet value arrives, the state becomes true.
                ModalBottomSheetValue paletteHolder = (ModalBottomSheetValue) obj;
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
