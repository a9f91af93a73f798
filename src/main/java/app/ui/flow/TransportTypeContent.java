/*
 * Composes one section of a ticket-search screen, chosen by the integer passed as the first
 * argument: 0 is the travel search form, 1 a back header, 2 the main menu content, and any other
 * value an empty group. The composer is the second argument and the changed mask the third.
 * Actions built here share the captured view models, states and callbacks and are kept in the
 * composer's remembered slots. Most are rebuilt when the values they capture change; those that
 * capture only MutableState holders or nothing are built just once.
 */
package app.ui.flow;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.coroutines2.BooleanToggleAction;
import app.coroutines2.MethodReferenceLambda;
import app.coroutines2.NavigationActionLambda;
import app.dispatch2.ComposerConstants;
import app.dispatch2.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.dispatch2.SwitchedFunction0;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import app.railways.ActiveTicketsViewModel;
import app.railways.BusAndTrainTicketsViewModel;
import app.railways.TicketBookingUiState;
import app.railways.BookingViewModel;
import app.tickets.BusTicketViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import uz.atto.android.core.models.bus_tickets.Station;
import uz.atto.android.core.models.railways.TransportType;

public final class TransportTypeContent implements Function3 {
    public final Function0 onNavigate;
    /**
     * Stored untyped and cast to Station only when section 0 is composed.
     */
    public final Object stationFrom;
    public final Object stationTo;
    public final TransportType transportType;
    public final Locale locale;
    public final List seatClasses;
    public final ActiveTicketsViewModel formState;
    public final BookingViewModel stateHolder;
    /**
     * dateState and searchState are captured by TransportActionLambda, and searchState's value is
     * cast to TicketBookingUiState in sections 0 and 2.
     */
    public final MutableState dateState;
    public final State searchState;
    public final BusTicketViewModel repository;
    public final NavController navigator;
    public final BusAndTrainTicketsViewModel viewModel;
    public final String title;
    public final Function0 onSearch;
    public final Function0 onReset;
    /**
     * flagA and flagB are shared by both ResetSelectionAction instances in section 0, and flagC by
     * its BooleanToggleAction.
     */
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState flagC;

    public TransportTypeContent(Function0 function0, Object obj, Object obj2, TransportType transportType, Locale locale, List list, ActiveTicketsViewModel activeTicketsViewModel, BookingViewModel trainSearchViewModel, MutableState mutableState, MutableState stateValue2, BusTicketViewModel busTicketViewModel, NavController navController, BusAndTrainTicketsViewModel busAndTrainTicketsViewModel, String str, Function0 function02, Function0 function03, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.onNavigate = function0;
        this.stationFrom = obj;
        this.stationTo = obj2;
        this.transportType = transportType;
        this.locale = locale;
        this.seatClasses = list;
        this.formState = activeTicketsViewModel;
        this.stateHolder = trainSearchViewModel;
        this.dateState = mutableState;
        this.searchState = stateValue2;
        this.repository = busTicketViewModel;
        this.navigator = navController;
        this.viewModel = busAndTrainTicketsViewModel;
        this.title = str;
        this.onSearch = function02;
        this.onReset = function03;
        this.flagA = mutableState2;
        this.flagB = mutableState3;
        this.flagC = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number)obj).intValue();
        Composer composer = (Composer)obj2;
        int intValue2 = ((Number)obj3).intValue();
        // When the bits in 6 are clear, the section index records 4 if the composer reports it
        // changed and 2 otherwise; for example, 0 with an unchanged index becomes 2.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((Composer)composer).changed(intValue) ? 4 : 2;
        }
        Composer composerImpl = (Composer)composer;
        // (intValue2 & 19) equals 18 only when bits 2 and 16 are set and bit 1 is clear, and then
        // the first argument is false; for example 2 masks to 2, so it is true.
        if (composerImpl.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
            Function0 onNavigate = this.onNavigate;
            State searchState = this.searchState;
            NavController navController = this.navigator;
            // Each remember below builds its object when its slot holds EMPTY.
            Object empty = ComposerConstants.EMPTY;
            // the first argument selects which section is composed
            if (intValue == 0) {
                // Every section, including the empty one, opens exactly one replace group with its
                // own key and closes it before leaving.
                composerImpl.startReplaceGroup(910542407);
                Station station = (Station)this.stationFrom;
                Station station2 = (Station)this.stationTo;
                // The trip date comes from searchState's current value each time this section is
                // composed.
                Date tripDate = ((TicketBookingUiState)searchState.getValue()).getTripDate();
                ActiveTicketsViewModel formState = this.formState;
                boolean equals = composerImpl.changedInstance(formState);
                Object object = composerImpl.rememberedValue();
                if (equals || object == empty) {
                    // Bound to formState's setTransportType and rebuilt only when formState
                    // changes instance.
                    object = new MethodReferenceLambda(1, formState, ActiveTicketsViewModel.class, "setTransportType", "setTransportType(Luz/atto/android/core/models/railways/TransportType;)V", 0, 17);
                    composerImpl.updateRememberedValue(object);
                }
                Object obj39 = object;
                // These actions capture only MutableState holders, so they are built only while
                // the slot is EMPTY; kind 0 sets flagA and flagB true, and kind 1 sets flagA false
                // and flagB true.
                Object resetSelectionAction = composerImpl.rememberedValue();
                MutableState mutableState = this.flagA;
                MutableState mutableState2 = this.flagB;
                if (resetSelectionAction == empty) {
                    resetSelectionAction = new ResetSelectionAction(mutableState, mutableState2, 0);
                    composerImpl.updateRememberedValue(resetSelectionAction);
                }
                Object resetSelectionAction2 = composerImpl.rememberedValue();
                if (resetSelectionAction2 == empty) {
                    resetSelectionAction2 = new ResetSelectionAction(mutableState, mutableState2, 1);
                    composerImpl.updateRememberedValue(resetSelectionAction2);
                }
                TransportType transportType = this.transportType;
                // The transport type is compared by ordinal, and the checks are joined with | so
                // that each one is evaluated.
                boolean z1 = composerImpl.changed(transportType.ordinal()) | composerImpl.changedInstance(formState);
                BookingViewModel stateHolder = this.stateHolder;
                boolean z3 = z1 | composerImpl.changedInstance(stateHolder);
                Object switchedFunction0 = composerImpl.rememberedValue();
                if (z3 || switchedFunction0 == empty) {
                    // SwitchedFunction0 of kind 4 captures the transport type and both view
                    // models.
                    switchedFunction0 = new SwitchedFunction0(transportType, formState, stateHolder, 4);
                    composerImpl.updateRememberedValue(switchedFunction0);
                }
                Object booleanToggleAction = composerImpl.rememberedValue();
                if (booleanToggleAction == empty) {
                    // Built only while the slot is EMPTY, because it captures nothing but flagC.
                    booleanToggleAction = new BooleanToggleAction(this.flagC, 25);
                    composerImpl.updateRememberedValue(booleanToggleAction);
                }
                boolean d1 = composerImpl.changed(transportType.ordinal());
                MutableState dateState = this.dateState;
                // TransportActionLambda depends on five inputs: the type, dateState, searchState,
                // repository and navigator; a change in any of them replaces it.
                boolean z4 = d1 | composerImpl.changed(dateState) | composerImpl.changed(searchState);
                BusTicketViewModel repository = this.repository;
                boolean z5 = z4 | composerImpl.changedInstance(repository) | composerImpl.changedInstance(navController);
                Object transportActionLambda = composerImpl.rememberedValue();
                if (z5 || transportActionLambda == empty) {
                    transportActionLambda = new TransportActionLambda(transportType, repository, navController, dateState, searchState, 0);
                    composerImpl.updateRememberedValue(transportActionLambda);
                }
                Object navigationLambda = composerImpl.rememberedValue();
                if (navigationLambda == empty) {
                    // Captures no values, so it is created only once, while the slot is EMPTY.
                    navigationLambda = new NavigationLambda(5);
                    composerImpl.updateRememberedValue(navigationLambda);
                }
                Locale locale = this.locale;
                List seatClasses = this.seatClasses;
                // Passes the fourteen values above, then null, then the fixed flags 905969664, 0
                // and 16384 instead of values derived from intValue2.
                TravelSearchKt.TravelSearchScreen(onNavigate, station, station2, tripDate, transportType, locale, seatClasses, (Function1)obj39, (Function0)resetSelectionAction, (Function0)resetSelectionAction2, (Function0)switchedFunction0, (Function0)booleanToggleAction, (Function0)transportActionLambda, (Function1)navigationLambda, null, composerImpl, 905969664, 0, 16384);
                composerImpl.endReplaceGroup();
            } else if (intValue == 1) {
                composerImpl.startReplaceGroup(910619557);
                // Section 1 shows BackHeader with the shared onNavigate and the
                // BusAndTrainTicketsViewModel on the plain Modifier companion.
                TicketScreensKt.BackHeader(onNavigate, this.viewModel, androidx.compose.ui.Modifier.Companion, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (intValue != 2) {
                composerImpl.startReplaceGroup(910640083);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(910625510);
                // Section 2 also reads searchState's current value, and its navigation action is
                // rebuilt only when navController changes instance.
                TicketBookingUiState value = (TicketBookingUiState)searchState.getValue();
                boolean changed = composerImpl.changedInstance(navController);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new NavigationActionLambda(navController, 17);
                    composerImpl.updateRememberedValue(remembered);
                }
                // onSearch and onReset are passed through as given, without being remembered here.
                TicketScreensKt.MainMenuContent(value, this.title, (Function0)remembered, this.onSearch, this.onReset, androidx.compose.ui.Modifier.Companion, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When shouldExecute returns false, no section is composed and the composer skips to
            // the end of the group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
