/*
 * Captures the seventeen arguments of one PaymentScreens.TripPaymentContent call and replays them
 * when invoked as a two-argument function with a Composer and an Integer, returning Unit.
 * Constructor parameters, fields and call arguments follow the same order, so a change to the
 * callee's parameter list needs all three updated together.
 */
package app.fenrafen;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import uz.atto.android.core.models.bus_tickets.BusStation;
import uz.atto.android.core.models.bus_tickets.BusTrip;
import uz.atto.android.core.models.cards.AbstractCard;

import androidx.compose.runtime.Composer;
import app.dispatch2.ComposeUtils;

public final class TripBookingAction implements Function2 {

    public final Locale locale;
    public final BusStation departureStation;
    public final BusStation arrivalStation;
    public final BusTrip trip;
    public final List firstList;
    public final List secondList;
    public final AbstractCard card;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function3 onSubmit;
    public final Function1 onCardSelect;
    public final Function1 onResult;
    public final Modifier modifier;
    /**
     * First changed-flag word; invoke ORs in bit 1 before ComposeUtils.updateChangedFlags, so 4
     * becomes 5.
     */
    public final int changed;
    /**
     * Second changed-flag word, passed through ComposeUtils.updateChangedFlags without the extra
     * bit.
     */
    public final int changed1;
    /**
     * Passed to the callee as is, with no flag processing.
     */
    public final int defaults;

    public TripBookingAction(Locale locale, BusStation busStation, BusStation busStation2, BusTrip busTrip, List list, List list2, AbstractCard abstractCard, Function0 function0, Function0 function02, Function0 function03, Function3 function3, Function1 function1, Function1 function12, Modifier modifier, int i, int i2, int i3) {
        this.locale = locale;
        this.departureStation = busStation;
        this.arrivalStation = busStation2;
        this.trip = busTrip;
        this.firstList = list;
        this.secondList = list2;
        this.card = abstractCard;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.onSubmit = function3;
        this.onCardSelect = function1;
        this.onResult = function12;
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
        PaymentScreens.TripPaymentContent(this.locale, this.departureStation, this.arrivalStation, this.trip, this.firstList, this.secondList, this.card, this.firstAction, this.secondAction, this.thirdAction, this.onSubmit, this.onCardSelect, this.onResult, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1), ComposeUtils.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
