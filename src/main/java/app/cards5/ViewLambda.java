/*
 * Replays TransitComposablesKt.TopUpAmountField with a captured TextFieldValue, three callbacks,
 * two booleans, two longs, a string, a modifier and a FocusRequester. invoke casts its first
 * argument to a Compose Composer and appends three int arguments derived from the last three
 * constructor values.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewLambda implements Function2 {

    public final androidx.compose.ui.text.input.TextFieldValue viewModel;
    public final Function1 onClick;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final long amount;
    public final boolean visible;
    public final Function0 onRetry;
    public final String title;
    public final long timeout;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.focus.FocusRequester colors;
    public final int titleRes;
    public final int messageRes;
    public final int flags;

    /**
     * Parameter names differ from the fields they fill: the String named amount is stored in title
     * and the long j in amount. Callers must therefore follow position order, not names.
     */
    public ViewLambda(final androidx.compose.ui.text.input.TextFieldValue viewModel, final Function1 function, final boolean i,
            final Function0 function0, final long j, final boolean i3, final Function0 function2,
            final String amount, final long timeout, final androidx.compose.ui.Modifier valueThatRoughlyTracksTruth,
            final androidx.compose.ui.focus.FocusRequester colors, final int titleRes, final int messageRes, final int flags) {
        this.viewModel = viewModel;
        this.onClick = function;
        this.enabled = i;
        this.onDismiss = function0;
        this.amount = j;
        this.visible = i3;
        this.onRetry = function2;
        this.title = amount;
        this.timeout = timeout;
        this.modifier = valueThatRoughlyTracksTruth;
        this.colors = colors;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // titleRes is ORed with 1 before K, while messageRes reaches K unchanged; titleRes 2 is
        // sent as K(3) and messageRes 2 as K(2). flags is passed raw as the last argument.
        final int updateChangedFlags = b3.c_2.K(titleRes | 1);
        final int updateChangedFlags2 = b3.c_2.K(messageRes);
        // Arguments follow the field declaration order, so each value's constructor position fixes
        // where TopUpAmountField receives it.
        TransitComposablesKt.TopUpAmountField(viewModel, this.onClick, enabled, onDismiss, amount, visible, onRetry,
                title, timeout, modifier, colors, composer, updateChangedFlags, updateChangedFlags2, flags);
        return Unit.INSTANCE;
    }
}
