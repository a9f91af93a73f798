/*
 * Runs one of two actions, picked by the constructor used. Variant 0 marks the form as submitted,
 * looks for the first passenger whose name or phone fails the length rules, and either scrolls to
 * that passenger's stored offset or hands all passenger values to onResult. Variant 1 asks a check
 * function; on true it passes the seats whose selection state is true to onResult, otherwise it
 * launches the auth intent for the Tickets category. Each untyped field holds a different type per
 * variant, so the casts in invoke hold only for the matching constructor.
 */
package app.fenrafen;

import android.content.Context;

import app.dispatch2.MutableState;
import app.dispatch2.StateValue2;

import app.ui2.AuthIntents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import state.UiState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import scroll.ScrollTask;

import uz.atto.android.core.models.bus_tickets.BusSeat;
import uz.atto.android.core.models.bus_tickets.Passenger;
import uz.genesis.asop.ui.auth.AuthActivity;

import app.coroutines3.ActivityLauncher;

import app.cards5.ServiceCategory;

public final class PassengerCheckAction implements Function0 {

    /**
     * Set to 0 or 1 by the constructors; invoke treats every non-zero value as the seat path.
     */
    public final int variant;
    /**
     * Passenger MutableStates in variant 0, BusSeat objects in variant 1; iteration order sets the
     * order of the result list.
     */
    public final List items;
    /**
     * Variant 0: per-passenger scroll offsets as Numbers, indexed like items. Variant 1: a
     * Function0 that must return a Boolean.
     */
    public final Object offsetsOrCheck;
    /**
     * CoroutineScope for the scroll task in variant 0, ActivityLauncher for the auth intent in
     * variant 1.
     */
    public final Object scopeOrLauncher;
    public final Function1 onResult;
    /**
     * MutableState submitted flag in variant 0, Context for building the auth intent in variant 1.
     */
    public final Object flagOrContext;
    /**
     * UiState handed to ScrollTask in variant 0; map from seat number to selection MutableState in
     * variant 1.
     */
    public final Object scrollOrSeats;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState submitted = (MutableState) this.flagOrContext;
                Regex regex = PassengersScreenKt.PHONE_FILTER;
                // Set before validation, so it stays true whether or not a passenger fails.
                submitted.setValue(Boolean.TRUE);
                Iterable iterable = (Iterable) this.items;
                Iterator it = iterable.iterator();
                // Index of the first passenger with an invalid name or phone, -1 if all are valid
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    int nextIndex = index + 1;
                    StateValue2 entry = (MutableState) it.next();
                    String fullName = ((Passenger) entry.getValue()).getFullName();
                    // Stays empty when the phone is null or PHONE_FILTER.e returns null, which
                    // fails the first passenger and lets later ones pass the phone check.
                    String digits = "";
                    if (fullName == null) {
                        fullName = "";
                    }
                    String phone = ((Passenger) entry.getValue()).getPhone();
                    if (phone != null) {
                        String cleaned = PassengersScreenKt.PHONE_FILTER.e(phone, "");
                        if (cleaned != null) {
                            digits = cleaned;
                        }
                    }
                    // The first passenger needs a name of at least 2 characters and at least 10
                    // phone characters after filtering; later passengers may leave the phone empty
                    // but not give 1 to 9. For example, filtered phones of 12 and 0 characters
                    // both pass, while a second passenger with 5 characters stops the loop at
                    // index 1.
                    if (fullName.length() < 2 || index == 0 && digits.length() < 10
                            || index > 0 && digits.length() > 0 && digits.length() < 10) {
                        break;
                    }
                    index = nextIndex;
                }
                // A failing index needs a matching entry in the offsets list, or get throws
                // IndexOutOfBoundsException.
                if (index != -1) {
                    // Scroll to the invalid passenger
                    float offset = ((Number) ((List) this.offsetsOrCheck).get(index)).floatValue();
                    // The ScrollTask carries the UiState and the offset and is passed with the
                    // scope to BuildersKt.c; onResult is not called on this path.
                    BuildersKt.c((CoroutineScope) this.scopeOrLauncher, null, null, new ScrollTask((UiState) this.scrollOrSeats, offset, null, 1), 3);
                } else {
                    // All passengers passed: copy each state's current Passenger value, in list
                    // order, into a new list for onResult.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.r(iterable));
                    for (MutableState passengerState : (Iterable<MutableState>) iterable) {
                        arrayList.add((Passenger) passengerState.getValue());
                    }
                    this.onResult.invoke(arrayList);
                }
                return Unit.INSTANCE;
            }
            default:
                // The check result is unboxed from the Function0; false launches the auth intent
                // instead of submitting seats.
                if ((Boolean) ((Function0) this.offsetsOrCheck).invoke()) {
                    Iterable iterable2 = (Iterable) this.items;
                    Map map = (Map) this.scrollOrSeats;
                    ArrayList arrayList2 = new ArrayList<>();
                    // Keep only the seats marked as selected
                    for (Object seat : iterable2) {
                        // Seats with no map entry or a false state are dropped; the result keeps
                        // the order of items.
                        StateValue2 selected = (MutableState) map.get(((BusSeat) seat).getSeatNumber());
                        if (selected != null && (Boolean) selected.getValue()) {
                            arrayList2.add(seat);
                        }
                    }
                    this.onResult.invoke(arrayList2);
                } else {
                    ActivityLauncher launcher = (ActivityLauncher) this.scopeOrLauncher;
                    int initMarker = AuthActivity.classInitMarker;
                    // The intent is built from the stored Context and ServiceCategory.Tickets,
                    // then started through the launcher; onResult is not called.
                    launcher.launch(AuthIntents.createAuthIntent((Context) this.flagOrContext, ServiceCategory.Tickets));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Validation variant: list holds passenger states and list2 their scroll offsets, aligned by
     * index.
     */
    public PassengerCheckAction(List list, List list2, CoroutineScope coroutineScope, Function1 function1, MutableState mutableState, UiState uiState) {
        this.variant = 0;
        this.items = list;
        this.offsetsOrCheck = list2;
        this.scopeOrLauncher = coroutineScope;
        this.onResult = function1;
        this.flagOrContext = mutableState;
        this.scrollOrSeats = uiState;
    }

    /**
     * Seat variant: function0 gates submission, and map ties seat numbers to selection states.
     */
    public PassengerCheckAction(Function0 function0, List list, Function1 function1, ActivityLauncher activityLauncher, Context context, Map map) {
        this.variant = 1;
        this.offsetsOrCheck = function0;
        this.items = list;
        this.onResult = function1;
        this.scopeOrLauncher = activityLauncher;
        this.flagOrContext = context;
        this.scrollOrSeats = map;
    }
}
