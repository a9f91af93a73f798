/*
 * Holds the arguments for one of two screen calls and replays them when invoked with a composer
 * and an Integer. The String constructor sets kind 0, and invoke then calls
 * AuthScreens.RestorePasswordScreen. The MetroStation constructor sets kind 1, and invoke then
 * calls QrPaymentScreen.QrPaymentContent. The shared fields are typed Object or kotlin.Function so
 * that both forms fit, and invoke casts each one back to the type its constructor stored.
 */
package app.flow5;

import android.graphics.Bitmap;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import app.core2.QrPaymentScreen;

import app.layout.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.stations.MetroStation;

public final class PurchaseAction implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; any other value would fall into the default branch.
     */
    public final int kind;
    public final Object subject;
    public final long value;
    public final Function0 action;
    public final Object extra;
    public final kotlin.Function content;
    public final Modifier modifier;

    public PurchaseAction(String subject, long value, Function0 action, Function0 extra, Function2 content, Modifier modifier, int changed) {
        this.kind = 0;
        this.subject = subject;
        this.value = value;
        this.action = action;
        this.extra = extra;
        this.content = content;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                AuthScreens.RestorePasswordScreen((String) this.subject, this.value, this.action, (Function0) this.extra, (Function2) this.content, this.modifier, composer, ComposeUtils.updateFlags(385));
                return Unit.INSTANCE;
            default:
                Composer stationComposer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Flags for this branch come from updateFlags(1), while the kind 0 branch passes a
                // fixed 385.
                int flags = ComposeUtils.updateFlags(1);
                QrPaymentScreen.QrPaymentContent((MetroStation) this.subject, (Bitmap) this.extra, this.value, (Function1) this.content, this.action, this.modifier, stationComposer, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Here extra holds the Bitmap and content holds a Function1, whereas the String form stores
     * two functions in those fields.
     */
    public PurchaseAction(MetroStation metroStation, Bitmap bitmap, long value, Function1 function1, Function0 function0, Modifier modifier, int changed) {
        this.kind = 1;
        this.subject = metroStation;
        this.extra = bitmap;
        this.value = value;
        this.content = function1;
        this.action = function0;
        this.modifier = modifier;
    }
}
