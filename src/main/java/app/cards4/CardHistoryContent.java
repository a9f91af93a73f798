/*
 * Callbacks for the card history screen, chosen by the kind fixed at construction. Kind 0 is the
 * screen's composable body: it collects the trips, the selected pair and the selected trip as
 * state, keeps two bottom sheets that start hidden and a snackbar host, starts effects tied to
 * those values and hands everything to the themed content. Kind 2 draws the title bar, whose back
 * action calls the activity's back dispatcher. Kind 1 and the default branch store their two
 * Integer arguments as a Pair, kind 1 in selectedState, which kind 0 collects, and the default in
 * periodState.
 */
package app.cards4;

import androidx.activity.OnBackPressedDispatcher;

import actions.ValueCheckLambda;

import app.auth.ui.TransitSuspendLambda;

import app.cards5.ComposableScreens;
import app.cards5.TransitComposablesKt;

import helpers.Strings;

import app.di.ActionRef;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.dispatch2.ComposerConstants;
import app.dispatch2.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.theme.AppThemeKt;

import app.transit.CardHistoryViewModel;

import app.ui.bridge.SwitchingComposableLambda;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.ModalBottomSheetValue;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import app.colors.ColorsProvider;

import kotlin.reflect.KFunction;

import state.StateHelpers;

import uz.atto.android.core.models.Trip;
import uz.genesis.asop.R;
import uz.genesis.asop.ui.cards.CardHistoryActivity;

public final class CardHistoryContent implements Function2 {

    private final int                  kind;

    private final CardHistoryActivity activity;

    public CardHistoryContent(CardHistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        CardHistoryActivity activity = this.activity;
        Object marker = ComposerConstants.EMPTY;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                int flg = CardHistoryActivity.INITIAL_FLAG;
                Composer composerImpl = (Composer) composer;
                // The low two flag bits are 2 when the caller reports unchanged inputs;
                // shouldExecute uses that and the lowest bit to decide whether to run the body,
                // and otherwise skipToGroupEnd skips this group while keeping the composer's slots
                // aligned.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // rememberedValue reads the next slot in call order and returns EMPTY on first
                    // composition. Every remembered value in this body must be read in the same
                    // order on each pass. The snackbar host state is created once and reused.
                    Object rememberedRange = composerImpl.rememberedValue();
                    if (rememberedRange == marker) {
                        rememberedRange = new SnackbarHostState();
                        composerImpl.updateRememberedValue(rememberedRange);
                    }
                    SnackbarHostState dateRange = (SnackbarHostState) rememberedRange;
                    State transitsState = StateHelpers.collectAsState(((CardHistoryViewModel) activity.historyViewModel.getValue()).getTrips(), null, composerImpl, 0, 7);
                    MutableState selectedState = (MutableState) StateHelpers.collectAsState(activity.selectedState, null, composerImpl, 0, 7);
                    ModalBottomSheetValue hidden = ModalBottomSheetValue.Hidden;
                    // Two separate sheet states, both starting Hidden: sheetState follows
                    // selectedState and sheetTramState follows selectedTransitState through the
                    // effects below.
                    ModalBottomSheetState sheetState = androidx.compose.material.a_2.c(hidden, composerImpl, 3078, 6);
                    MutableState selectedTransitState = (MutableState) StateHelpers.collectAsState(activity.selectedItemState, null, composerImpl, 0, 7);
                    ModalBottomSheetState sheetTramState = androidx.compose.material.a_2.c(hidden, composerImpl, 3078, 6);
                    List transits = (List) transitsState.getValue();
                    // Uses | rather than || so both changed calls run on every pass; each call
                    // reads and records a slot, and skipping one would shift every slot read after
                    // it.
                    boolean transitsChanged = composerImpl.changed(transitsState) | composerImpl.changedInstance(activity);
                    Object transitsEffect = composerImpl.rememberedValue();
                    // The effect lambda is rebuilt only on first composition or when the trips
                    // state or the activity instance changed; otherwise the remembered one is
                    // reused.
                    if (transitsChanged || transitsEffect == marker) {
                        TransitSuspendLambda effect = new TransitSuspendLambda(dateRange, activity, transitsState, null, 8);
                        composerImpl.updateRememberedValue(effect);
                        transitsEffect = effect;
                    }
                    // The current trips list is the effect's key, and the snackbar host state was
                    // passed into the lambda.
                    ComposeUtils.launchedEffect(composerImpl, transits, (Function2) transitsEffect);
                    Pair selected = (Pair) selectedState.getValue();
                    boolean selectedChanged = composerImpl.changed(selectedState) | composerImpl.changedInstance(sheetState);
                    Object selectedEffect = composerImpl.rememberedValue();
                    if (selectedChanged || selectedEffect == marker) {
                        // Links the selected pair to sheetState; the lambda is rebuilt when
                        // selectedState or sheetState changed.
                        selectedEffect = new ValueCheckLambda(sheetState, selectedState, null, 13);
                        composerImpl.updateRememberedValue(selectedEffect);
                    }
                    ComposeUtils.launchedEffect(composerImpl, selected, (Function2) selectedEffect);
                    Trip selectedTrip = (Trip) selectedTransitState.getValue();
                    boolean tripChanged = composerImpl.changed(selectedTransitState) | composerImpl.changedInstance(sheetTramState);
                    Object tripEffect = composerImpl.rememberedValue();
                    if (tripChanged || tripEffect == marker) {
                        // Same pattern for the selected trip and the second sheet.
                        tripEffect = new ValueCheckLambda(sheetTramState, selectedTransitState, null, 14);
                        composerImpl.updateRememberedValue(tripEffect);
                    }
                    ComposeUtils.launchedEffect(composerImpl, selectedTrip, (Function2) tripEffect);
                    // The collected theme is used both for the status bar colors and for
                    // ProvideTheme.
                    State themeState = StateHelpers.collectAsState(activity.getThemeState().getThemeFlow(), null, composerImpl, 0, 7);
                    TransitComposablesKt.StatusBarTheme(activity, ((ColorsProvider) themeState.getValue()).getColors(), composerImpl, 0);
                    // Every state built above is handed to the content lambda, so the sheets,
                    // snackbar host and selections used inside are the same instances these
                    // effects watch.
                    AppThemeKt.ProvideTheme((ColorsProvider) themeState.getValue(), (kotlin.jvm.functions.Function2) ComposableLambdas.composableLambda(262463812, new SwitchingComposableLambda(activity, sheetState, sheetTramState, dateRange, selectedState, selectedTransitState, 3), composerImpl), composerImpl, 48, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Integer start = (Integer) first;
                // getClass acts as a null check: a null argument throws NullPointerException
                // before selectedState is written.
                start.getClass();
                Integer end = (Integer) second;
                end.getClass();
                activity.selectedState.setValue(new Pair(start, end));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                int flg = CardHistoryActivity.INITIAL_FLAG;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    String title = Strings.string(composerImpl, R.string.history);
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    boolean dispatcherChanged = composerImpl.changedInstance(dispatcher);
                    Object onBack = composerImpl.rememberedValue();
                    if (dispatcherChanged || onBack == marker) {
                        // A reference to the dispatcher's onBackPressed, remembered and rebuilt
                        // only when a different dispatcher instance is returned.
                        ActionRef backRef = new ActionRef(0, dispatcher, OnBackPressedDispatcher.class, "onBackPressed",
                                "onBackPressed()V", 0, 20);
                        composerImpl.updateRememberedValue(backRef);
                        onBack = backRef;
                    }
                    // The remembered reference is cast through KFunction to Function0 so TitleBar
                    // can call it as a plain callback.
                    ComposableScreens.TitleBar(title, (Function0) (KFunction) onBack, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Integer days = (Integer) first;
                // Same null check as kind 1; the resulting Pair goes to periodState, which this
                // class does not read.
                days.getClass();
                Integer months = (Integer) second;
                months.getClass();
                activity.periodState.setValue(new Pair(days, months));
                return Unit.INSTANCE;
            }
        }
    }
}
