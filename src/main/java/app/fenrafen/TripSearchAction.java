/*
 * Captures the sixteen arguments of one PaymentScreenKt.OrderContent call, including two strings
 * and three no-argument actions, and replays them when invoked with a Composer and an Integer,
 * returning Unit. Parameter, field and argument order match one to one, so the constructor and
 * invoke change together with the callee.
 */
package app.fenrafen;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import uz.atto.android.core.models.bus_tickets.BusStation;
import uz.atto.android.core.models.bus_tickets.BusTrip;

import androidx.compose.runtime.Composer;
import app.dispatch2.ComposeUtils;

public final class TripSearchAction implements Function2 {

    public final Locale locale;
    public final BusStation departureStation;
    public final BusStation arrivalStation;
    public final BusTrip trip;
    public final List firstList;
    public final List secondList;
    public final String firstText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final String secondText;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TripSearchAction(Locale locale, BusStation busStation, BusStation busStation2, BusTrip busTrip, List list, List list2, String str, Function0 function0, Function0 function02, Function0 function03, String str2, Function1 function1, Modifier modifier, int i, int i2, int i3) {
        this.locale = locale;
        this.departureStation = busStation;
        this.arrivalStation = busStation2;
        this.trip = busTrip;
        this.firstList = list;
        this.secondList = list2;
        this.firstText = str;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.secondText = str2;
        this.onSelect = function1;
        this.modifier = modifier;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer for the cast and getClass below; its
        // value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 1 ORed in before ComposeUtils.updateChangedFlags, changed1 goes through
        // it unchanged, and defaults is passed raw; for changed 8 the first flag argument is built
        // from 9.
        PaymentScreenKt.OrderContent(this.locale, this.departureStation, this.arrivalStation, this.trip, this.firstList, this.secondList, this.firstText, this.firstAction, this.secondAction, this.thirdAction, this.secondText, this.onSelect, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1), ComposeUtils.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
