/*
 * Delays rendering of one of two railway order screens until a Composer is available. Both screens
 * receive the same payment view model, navigation controller, key string and modifier. Variant 0
 * shows the order details and any other value shows the order payment screen.
 */
package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import app.railways.PaymentViewModel;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class KeyedActionLambda implements Function2 {
    // selects which screen invoke() forwards to
    public final int variant;
    public final String key;
    public final Modifier composer;
    public final NavController store;
    public final PaymentViewModel owner;
    /**
     * Passed raw as the last argument of either screen, while the changed mask is always the
     * constant 1 routed through updateChangedFlags.
     */
    public final int defaults;

    /**
     * The last int selects the variant and the int before it becomes defaults.
     */
    public KeyedActionLambda(PaymentViewModel paymentViewModel, NavController navController, String str, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.defaults = i;
        this.owner = paymentViewModel;
        this.store = navController;
        this.key = str;
        this.composer = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.composer;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                RailwayGraphScreensKt.OrderDetailsScreen(this.owner, this.store, this.key, modifier, composer, ComposeUtils.updateChangedFlags(1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PaymentScreenKt.OrderPaymentScreen(this.owner, this.store, this.key, modifier, composer2, ComposeUtils.updateChangedFlags(1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
