/*
 * Adapts a single Function1 to a Function2, with the kind deciding how the two arguments reach it.
 * Kinds 0 and 3 are composable bodies that take a Composer and flags, and kind 1 forwards its
 * first argument. Kinds 2 and 4 pack both Integers into a PagedDestination or IndexedDestination
 * before calling the function. A kind outside 0 to 4 matches no case and only returns Unit.
 */
package app.coroutines2;

import app.dispatch2.c_2;
import app.dispatch2.o_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;
import app.transit.IndexedDestination;
import app.transit.PagedDestination;
import app.ui.flow.SelectionCallback;
import app.ui.payment.WidgetsKt;
import uz.genesis.asop.R;

public final class ForwardingLambda implements Function2 {
    public final int kind;
    public final Function1 function;

    /**
     * The int is ignored, so this constructor always sets kind 0.
     */
    public ForwardingLambda(Function1 function1, int i) {
        this.kind = 0;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = c_2.K(1);
                QrPaymentScreensKt.TransportTabs(this.function, composer, updateChangedFlags);
                break;
            case 1:
                // The second argument must be Unit or null or this cast throws, even though its
                // value is not used.
                Unit unit = (Unit) obj2;
                this.function.invoke(obj);
                break;
            case 2:
                // obj becomes the first constructor argument and obj2 the second, so (2, 5) yields
                // PagedDestination(2, 5).
                this.function.invoke(new PagedDestination(((Integer) obj).intValue(), ((Integer) obj2).intValue()));
                break;
            case 3:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    String string = StringResources_androidKt.stringResource(R.string.request_was_sent, composerImpl, 0);
                    String string2 = StringResources_androidKt.stringResource(R.string.repayment_request_was_send, composerImpl, 0);
                    Function1 function1 = this.function;
                    // Compose's changed compares function1 with the value stored at this slot on
                    // the last composition and records the new one.
                    boolean f = composerImpl.changed(function1);
                    Object remembered = composerImpl.rememberedValue();
                    // A new SelectionCallback is built and stored through updateRememberedValue only when changed returns
                    // true for function1 or the stored value is o_2.a. Otherwise the earlier
                    // instance is reused.
                    if (f || remembered == o_2.a) {
                        remembered = new SelectionCallback(function1, 23);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered callback is passed as the dialog's Function0 argument, with
                    // the two resource strings as its first two values.
                    WidgetsKt.alertDialog(string, string2, (Function0) remembered, null, null, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 4:
                this.function.invoke(new IndexedDestination(((Integer) obj).intValue(), ((Integer) obj2).intValue()));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Here the int sets the kind directly; the byte argument is not read.
     */
    public ForwardingLambda(Function1 function1, int i, byte b) {
        this.kind = i;
        this.function = function1;
    }
}
