/*
 * Handles clicks on a screen backed by a MutableState. Variants 0 and 1 read the order id from the
 * current UiState and open the pay-order or history-order route. Any other variant sets the state
 * to true and navigates up.
 */
package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;
import navigation.NavigationHelper;

import app.railways.UiState;

import app.route.HistoryOrder;
import app.route.PayOrder;

import androidx.compose.runtime.MutableState;

public final class StateClickLambda implements Function0 {
    // selects which action invoke() performs
    public final int variant;
    public final NavController store;
    public final MutableState state;

    public StateClickLambda(NavController navController, MutableState mutableState, int i) {
        this.variant = i;
        this.store = navController;
        this.state = mutableState;
    }

    /**
     * Shortcut for variant 0 that takes the state first.
     */
    public StateClickLambda(MutableState mutableState, NavController navController) {
        this.variant = 0;
        this.state = mutableState;
        this.store = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String str = ((UiState) this.state.getValue()).getOrderId();
                // A null order id means the click does nothing.
                if (str != null) {
                    NavigationHelper.navigate(this.store, new PayOrder(str));
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = ((UiState) this.state.getValue()).getOrderId();
                if (str2 != null) {
                    // Unlike variant 0, this goes through the controller with a
                    // NavigationLambda(1) argument (NavController.navigate(route, builder)).
                    this.store.navigate(new HistoryOrder(str2), (kotlin.jvm.functions.Function1) new NavigationLambda(1));
                }
                return Unit.INSTANCE;
            default:
                ((MutableState) this.state).setValue(Boolean.TRUE);
                this.store.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
