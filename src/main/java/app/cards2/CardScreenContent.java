/*
 * Holds every argument the card screen needs and, when called with a composer, replays them into
 * MainScreen.Content in the order they were given. All fields are set once in the constructor and
 * never reassigned, so repeated invocations pass the same references each time.
 */
package app.cards2;

import app.di.AdsManager;

import cards.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.settings.AppSettings;

import app.flow4.CardDetails2;
import app.flow4.CardsFlow;
import state.StateHolder;

import app.hybrid.AppLockMonitor;

public final class CardScreenContent implements Function2 {
    /**
     * Callbacks are passed through untouched; this class never calls them itself.
     */
    public final Function1 onSelect;
    public final Function0 onBack;
    public final AppSettings settings;
    /**
     * isLoading and isEnabled are plain flags fixed at construction, unlike the StateHolder
     * values.
     */
    public final boolean isLoading;
    public final boolean isEnabled;
    public final StateHolder state;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final CardDetails2 cardDetails;
    /**
     * The seventeen StateHolder fields from title to captionText are forwarded positionally in
     * declaration order, so reordering the fields or the arguments changes which holder each
     * Content parameter receives.
     */
    public final StateHolder title;
    public final StateHolder subtitle;
    public final StateHolder infoText;
    public final StateHolder noteText;
    public final StateHolder hintText;
    public final StateHolder text;
    public final StateHolder label;
    public final StateHolder primaryText;
    public final StateHolder secondaryText;
    public final StateHolder amountText;
    public final StateHolder dateText;
    public final StateHolder statusText;
    public final StateHolder errorText;
    public final StateHolder helperText;
    public final StateHolder prefixText;
    public final StateHolder suffixText;
    public final StateHolder captionText;
    public final CardsFlow cards;
    public final Function0 onRefresh;
    public final AppLockMonitor appLockMonitor;
    public final AdsManager adsManager;
    public final n3.q_2 modifier;
    public final MainViewModel viewModel;

    /**
     * Each argument lands in the field of the same name, so the long parameter list and the field
     * list must stay aligned whenever one is added or removed.
     */
    public CardScreenContent(Function1 onSelect, Function0 onBack, AppSettings settings, boolean isLoading,
            boolean isEnabled, StateHolder state, Function0 onClick, Function0 onDismiss, CardDetails2 cardDetails,
            StateHolder title, StateHolder subtitle, StateHolder infoText, StateHolder noteText, StateHolder hintText,
            StateHolder text, StateHolder label, StateHolder primaryText, StateHolder secondaryText,
            StateHolder amountText, StateHolder dateText, StateHolder statusText, StateHolder errorText,
            StateHolder helperText, StateHolder prefixText, StateHolder suffixText, StateHolder captionText,
            CardsFlow cards, Function0 onRefresh, AppLockMonitor appLockMonitor, AdsManager adsManager,
            n3.q_2 modifier, MainViewModel viewModel, int flags) {
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.settings = settings;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.cardDetails = cardDetails;
        this.title = title;
        this.subtitle = subtitle;
        this.infoText = infoText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.text = text;
        this.label = label;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.errorText = errorText;
        this.helperText = helperText;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
        this.captionText = captionText;
        this.cards = cards;
        this.onRefresh = onRefresh;
        this.appLockMonitor = appLockMonitor;
        this.adsManager = adsManager;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is taken as the composer and handed to Content. On every call the
        // change mask comes from b3.c_2.K(1), not from the second argument.
        b3.p_2 composer = (b3.p_2) obj;
        int changed = b3.c_2.K(1);
        // Content receives thirty-two captured values, followed by the composer and the mask.
        MainScreen.Content(onSelect, onBack, settings, isLoading, isEnabled, state, onClick, onDismiss, cardDetails,
                title, subtitle, infoText, noteText, hintText, text, label, primaryText, secondaryText, amountText,
                dateText, statusText, errorText, helperText, prefixText, suffixText, captionText, cards, onRefresh,
                appLockMonitor, adsManager, modifier, viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
