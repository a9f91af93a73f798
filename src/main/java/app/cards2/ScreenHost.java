/*
 * Captures the cards screen's arguments and replays them into PagerAdapterKt.CardsScreen whenever
 * it is invoked with a composer. The fields are set once and forwarded positionally in declaration
 * order, with the composer and a change mask from b3.c_2.K(805306369) appended. Field order and
 * the CardsScreen argument order must therefore stay in step.
 */
package app.cards2;

import app.di.AdsManager;

import app.transit.HomeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import app.settings.AppSettings;

import kotlinx.coroutines.flow.StateFlow;

public final class ScreenHost implements Function2 {
    public final AdsManager adsManager;
    /**
     * Despite its name, this field holds the AppSettings passed in as settings.
     */
    public final AppSettings state;
    public final boolean isLoading;
    public final boolean isEnabled;
    /**
     * onBack, onSelect and onEvent take one argument, while onAction and onDismiss take none. All
     * of them are passed through without being called here.
     */
    public final Function1 onBack;
    public final HomeState homeState;
    public final Function0 onAction;
    public final StateFlow cardDetails;
    public final Flow updates;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onEvent;
    public final androidx.compose.ui.Modifier modifier;

    public ScreenHost(AdsManager adsManager, AppSettings settings, boolean z, boolean z2, Function1 function1, HomeState homeState, Function0 function0, StateFlow cardDetails, Flow flow, Function1 function12, Function0 function02, Function1 function13, androidx.compose.ui.Modifier modifier, int flags) {
        this.adsManager = adsManager;
        this.state = settings;
        this.isLoading = z;
        this.isEnabled = z2;
        this.onBack = function1;
        this.homeState = homeState;
        this.onAction = function0;
        this.cardDetails = cardDetails;
        this.updates = flow;
        this.onSelect = function12;
        this.onDismiss = function02;
        this.onEvent = function13;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = b3.c_2.K(805306369);
        PagerAdapterKt.CardsScreen(this.adsManager, this.state, this.isLoading, this.isEnabled, this.onBack, this.homeState, this.onAction, this.cardDetails, this.updates, this.onSelect, this.onDismiss, this.onEvent, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
