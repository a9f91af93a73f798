/*
 * A no-argument navigation callback: variant 0 opens the pay-order route and any other value opens
 * the history-order route, both built from the same stored string.
 */
package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;
import navigation.NavigationHelper;

import app.route.HistoryOrder;
import app.route.PayOrder;

public final class ErrorLaunchLambda implements Function0 {
    // selects which destination invoke() navigates to
    public final int variant;
    public final String message;
    public final NavController store;

    public ErrorLaunchLambda(NavController navController, String str, int i) {
        this.variant = i;
        this.store = navController;
        this.message = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                NavigationHelper.navigate(this.store, new PayOrder(this.message));
                return Unit.INSTANCE;
            default:
                // Goes through navigateTo rather than the navigate helper that variant 0 uses.
                NavigationHelper.navigateTo(this.store, new HistoryOrder(this.message));
                return Unit.INSTANCE;
        }
    }
}
