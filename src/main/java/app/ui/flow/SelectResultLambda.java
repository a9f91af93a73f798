/*
 * A no-argument click handler with five behaviors chosen by variant, working on three Object slots
 * whose types depend on the variant. Variants 0 and 1 report a selection to a callback and then
 * navigate forward. Variant 2 forwards fare details together with a stored boolean, and 3 either
 * launches a scroll coroutine or runs a fallback. Variant 4 records a selection in state before
 * reporting it.
 */
package app.ui.flow;

import app.hybrid.ComponentAlias;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import navigation.NavigationHelper;

import onboarding.ListScrollLambda;

import app.route.SeatClassRoute;
import app.route.SeatsRoute;

import app.dispatch2.MutableState;

import scrolling.ListScroller;

import uz.atto.android.core.models.fares.FareDetails;
import uz.atto.android.core.models.railways.SeatClass;
import uz.atto.android.core.models.railways.TrainInfo;

public final class SelectResultLambda implements Function0 {
    // selects which action invoke() performs
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public SelectResultLambda(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes variant 4; the callback goes into first and the selected value into second, not in
     * argument order.
     */
    public SelectResultLambda(ComponentAlias componentAlias, Function1 function1, MutableState mutableState) {
        this.variant = 4;
        this.second = componentAlias;
        this.first = function1;
        this.third = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.first).invoke((SeatClass) this.second);
                // The callback runs before navigation, so the chosen seat class is handed over
                // before the seats route opens.
                NavigationHelper.navigate((NavigationHelper) this.third, SeatsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.first).invoke((TrainInfo) this.second);
                NavigationHelper.navigate((NavigationHelper) this.third, SeatClassRoute.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                FareDetails fareDetails = (FareDetails) this.first;
                // With null fare details nothing is called.
                if (fareDetails != null) {
                    ((Function2) this.second).invoke(fareDetails, (Boolean) ((MutableState) this.third).getValue());
                }
                return Unit.INSTANCE;
            case 3:
                ListScroller listScroller = (ListScroller) this.first;
                // Any scroller state other than 2 launches a ListScrollLambda in the given scope
                // through BuildersKt.c; state 2 runs the Function0 held in third instead.
                if (listScroller.getState() != 2) {
                    BuildersKt.c((CoroutineScope) this.second, null, null, new ListScrollLambda(1, null, listScroller), 3);
                } else {
                    ((Function0) this.third).invoke();
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) this.third;
                ComponentAlias componentAlias = (ComponentAlias) this.second;
                // The state is written before the callback runs, so any read of that state from
                // inside the callback already sees the new selection.
                mutableState.setValue(componentAlias);
                ((Function1) this.first).invoke(componentAlias);
                return Unit.INSTANCE;
        }
    }
}
