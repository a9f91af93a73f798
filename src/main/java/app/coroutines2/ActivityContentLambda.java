/*
 * Binds one SnackbarHostState to a Compose content function that takes a Composer and an Integer
 * of change flags. The kind set at construction picks which snackbar host composable draws that
 * state. Every branch runs the same check: it asks the Composer's shouldExecute whether to run,
 * then either emits the host or calls skipToGroupEnd. Kinds 0, 3, 5 and 9, and any value outside 0
 * to 9, emit TransitComposablesKt.SnackbarHostPrimary. Kinds 1 and 7 emit SnackbarHostSecondary,
 * and 2, 4, 6 and 8 emit WidgetsKt.snackbarHost, with Unit returned in every case.
 */
package app.coroutines2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uz.genesis.asop.ui.auth.AuthActivity;
import uz.genesis.asop.ui.cards.CardsActivity;
import uz.genesis.asop.ui.main.TopUpConfirmationActivity;
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity;
import uz.genesis.asop.ui.railways.RailwayTicketsActivity;
import uz.genesis.asop.ui.scooters.buy_minutes.BuyMinutesConfirmationActivity;
import uz.genesis.asop.ui.sms_info.SmsInfoActivity;

import app.cards5.TransitComposablesKt;
import app.ui.payment.WidgetsKt;

import androidx.compose.material3.SnackbarHostState;

public final class ActivityContentLambda implements Function2 {
    /**
     * Selects the branch in invoke and is never range-checked, so a value outside 0 to 9 takes the
     * default branch and draws the primary host.
     */
    public final int kind;
    /**
     * The one state handed to whichever host composable the kind selects; it is passed through as
     * is, so a null here reaches that composable as null.
     */
    public final SnackbarHostState authState;

    /**
     * Argument order is state first and kind second, the reverse of the field order.
     */
    public ActivityContentLambda(SnackbarHostState authState, int i) {
        this.kind = i;
        this.authState = authState;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        boolean z7;
        boolean z8;
        SnackbarHostState authState = this.authState;
        Composer composer = (Composer) obj;
        // Only the low bits of this flag value are used: bits 0 and 1 feed the skip check in each
        // branch, and bit 0 alone is passed to shouldExecute.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // z is false only when the low two bits equal 2. For example, a flag value of 6
                // gives 6 & 3 = 2 and z = false, while 1 gives 1 & 3 = 1 and z = true. Only a
                // false z allows shouldExecute to return false and the body to be skipped.
                z = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // The trailing 6 is the flag argument of the host call and is the same in
                    // every branch, and null fills the second parameter.
                    TransitComposablesKt.SnackbarHostPrimary(authState, null, composerImpl, 6);
                } else {
                    // When the body is not run, skipToGroupEnd moves the Composer past this group
                    // so the output already emitted for it is kept.
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 1:
                int i = RailwayTicketsActivity.DEFAULT_FLAGS;
                z2 = (intValue & 3) != 2;
                Composer composerImpl2 = (Composer) composer;
                if (composerImpl2.shouldExecute(z2, intValue & 1)) {
                    TransitComposablesKt.SnackbarHostSecondary(authState, null, composerImpl2, 6);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            case 2:
                int i2 = BuyMinutesConfirmationActivity.DEFAULT_INDEX;
                z3 = (intValue & 3) != 2;
                Composer composerImpl3 = (Composer) composer;
                if (composerImpl3.shouldExecute(z3, intValue & 1)) {
                    // This host takes one more trailing argument than the Transit hosts: 6 for the
                    // flags and 2 as the last value, the same in kinds 2, 4, 6 and 8.
                    WidgetsKt.snackbarHost(authState, null, composerImpl3, 6, 2);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
            case 3:
                z4 = (intValue & 3) != 2;
                Composer composerImpl4 = (Composer) composer;
                if (composerImpl4.shouldExecute(z4, intValue & 1)) {
                    TransitComposablesKt.SnackbarHostPrimary(authState, null, composerImpl4, 6);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                break;
            case 4:
                int i3 = TopUpConfirmationActivity.NO_RESULT;
                z5 = (intValue & 3) != 2;
                Composer composerImpl5 = (Composer) composer;
                if (composerImpl5.shouldExecute(z5, intValue & 1)) {
                    WidgetsKt.snackbarHost(authState, null, composerImpl5, 6, 2);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                break;
            case 5:
                z6 = (intValue & 3) != 2;
                Composer composerImpl6 = (Composer) composer;
                if (composerImpl6.shouldExecute(z6, intValue & 1)) {
                    TransitComposablesKt.SnackbarHostPrimary(authState, null, composerImpl6, 6);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                break;
            case 6:
                int i4 = SmsInfoActivity.DEFAULT_INDEX;
                z7 = (intValue & 3) != 2;
                Composer composerImpl7 = (Composer) composer;
                if (composerImpl7.shouldExecute(z7, intValue & 1)) {
                    WidgetsKt.snackbarHost(authState, null, composerImpl7, 6, 2);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                break;
            case 7:
                int i5 = AuthActivity.INITIAL_FLAG;
                z8 = (intValue & 3) != 2;
                Composer composerImpl8 = (Composer) composer;
                if (composerImpl8.shouldExecute(z8, intValue & 1)) {
                    TransitComposablesKt.SnackbarHostSecondary(authState, null, composerImpl8, 6);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                break;
            case 8:
                int i6 = CardsActivity.INITIAL_FLAG;
                z2 = (intValue & 3) != 2;
                Composer composerImpl9 = (Composer) composer;
                if (composerImpl9.shouldExecute(z2, intValue & 1)) {
                    WidgetsKt.snackbarHost(authState, null, composerImpl9, 6, 2);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                break;
            case 9:
                z4 = (intValue & 3) != 2;
                Composer composerImpl10 = (Composer) composer;
                if (composerImpl10.shouldExecute(z4, intValue & 1)) {
                    TransitComposablesKt.SnackbarHostPrimary(authState, null, composerImpl10, 6);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                break;
            default:
                // Reached for kind 10 and any other value outside 0 to 9, including negatives; it
                // draws the same primary host as kinds 0, 3, 5 and 9.
                int i7 = QrPaymentActivity.qrRequestCode;
                z4 = (intValue & 3) != 2;
                Composer composerImpl11 = (Composer) composer;
                if (composerImpl11.shouldExecute(z4, intValue & 1)) {
                    TransitComposablesKt.SnackbarHostPrimary(authState, null, composerImpl11, 6);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
