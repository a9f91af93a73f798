/*
 * Packs the fifteen inputs of TravelSearchKt.TravelSearchScreen into one object and repeats the
 * call when invoked with a composer and a changed-flags value. The inputs are the stations, date,
 * transport type, locale, list, selection callbacks and click actions. Fields are copied to locals
 * in the same order as the call's parameters. Because several parameters share a type, reordering
 * either side would silently shift values between same-typed callbacks without a compile error.
 */
package app.ui.flow;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.dispatch2.c_2;
import app.dispatch2.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n3.q_2;
import uz.atto.android.core.models.bus_tickets.Station;
import uz.atto.android.core.models.railways.TransportType;

public final class TicketSearchLambda implements Function2 {

    public final Function0 onSearch;
    public final Station departure;
    public final Station arrival;
    public final Date travelDate;
    public final TransportType transportType;
    public final Locale locale;
    public final List items;
    public final Function1 onItemSelected;
    public final Function0 onDepartureClick;
    public final Function0 onArrivalClick;
    public final Function0 onSwapClick;
    public final Function0 onDateClick;
    public final Function0 onBackClick;
    public final Function1 onTransportTypeSelected;
    public final q_2 modifier;

    /**
     * The six Function0 arguments are told apart only by position: the first goes to onSearch, and
     * the next five to the departure, arrival, swap, date and back clicks. The trailing int is not
     * stored.
     */
    public TicketSearchLambda(Function0 function0, Station station, Station station2, Date date, TransportType trasportType, Locale locale, List list, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function1 function12, q_2 modifier, int i) {
        this.onSearch = function0;
        this.departure = station;
        this.arrival = station2;
        this.travelDate = date;
        this.transportType = trasportType;
        this.locale = locale;
        this.items = list;
        this.onItemSelected = function1;
        this.onDepartureClick = function02;
        this.onArrivalClick = function03;
        this.onSwapClick = function04;
        this.onDateClick = function05;
        this.onBackClick = function06;
        this.onTransportTypeSelected = function12;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        p_2 composer2 = (p_2) composer;
        ((Integer) changed).intValue();
        Function0 function0 = onSearch;
        Station station = departure;
        Station station2 = arrival;
        Date date = travelDate;
        TransportType trasportType = transportType;
        Locale locale = this.locale;
        List list = items;
        Function1 function1 = onItemSelected;
        Function0 function02 = onDepartureClick;
        Function0 function03 = onArrivalClick;
        Function0 function04 = onSwapClick;
        Function0 function05 = onDateClick;
        Function0 function06 = onBackClick;
        Function1 function12 = onTransportTypeSelected;
        q_2 modifier = this.modifier;
        // This constant is fixed and does not depend on changed or on any field.
        int K = c_2.K(905969665);
        TravelSearchKt.TravelSearchScreen(function0, station, station2, date, trasportType, locale, list, function1, function02, function03, function04, function05, function06, function12, modifier, composer2, K);
        return Unit.INSTANCE;
    }
}
