/*
 * Turns a four-argument call into a parking screen: f takes an AnimatedContentScope, a
 * NavBackStackEntry, a Composer and an Integer, passes them to InteropUtils.validateArgs, then
 * draws PaymentDetailsContent when kind is 0 or MyGarageContent for any other kind. Both screens
 * get the view model, NavController and action callback stored at construction.
 */
package parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import actionmode.InteropUtils;
import app.parking.ParkingScreensKt;

public final class ComposableScreen implements xk.c_2 {
    public final int kind;
    public final Function1 onAction;
    /**
     * Holds the NavController passed in as navigationHelper; it is handed unchanged to whichever
     * screen content is drawn.
     */
    public final androidx.navigation.NavController scope;
    public final UiState2 viewModel;

    public ComposableScreen(UiState2 uiState2, androidx.navigation.NavController navigationHelper, Function1 function1, int kind) {
        this.kind = kind;
        this.viewModel = uiState2;
        this.scope = navigationHelper;
        this.onAction = function1;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        // These casts throw ClassCastException if a caller passes arguments of other types or in
        // another order.
        androidx.compose.animation.AnimatedContentScope composableOwner = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        Integer num = (Integer) obj4;
        switch (kind) {
            case 0:
                InteropUtils.validateArgs(num, composableOwner, "$this$composable", navBackStackEntry, "it");
                UiState2 uiState2 = this.viewModel;
                androidx.navigation.NavController navigationHelper = this.scope;
                Function1 function1 = this.onAction;
                // MyGarageContent below receives the same argument pattern, so the two cases
                // differ only in which content function is called.
                ParkingScreensKt.PaymentDetailsContent(uiState2, navigationHelper, function1, null, composer, 0, 8);
                return Unit.INSTANCE;
            default:
                InteropUtils.validateArgs(num, composableOwner, "$this$composable", navBackStackEntry, "it");
                UiState2 uiState22 = this.viewModel;
                androidx.navigation.NavController navigationHelper2 = this.scope;
                Function1 function12 = this.onAction;
                ParkingScreensKt.MyGarageContent(uiState22, navigationHelper2, function12, null, composer, 0, 8);
                return Unit.INSTANCE;
        }
    }
}
