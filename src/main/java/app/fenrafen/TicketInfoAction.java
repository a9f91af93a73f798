/*
 * Packs the arguments of one of three composable calls into a two-argument function invoked with a
 * Composer and an Integer. Each constructor fixes the variant and stores its arguments in shared
 * untyped fields; invoke casts them back and calls TicketContent for 0, FeedbackContent for 1, and
 * DensityValues.DatePickerContent for any other value. A field's type depends on the variant, so a
 * change to one call means updating the matching constructor and branch together.
 */
package app.fenrafen;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import uz.atto.android.core.models.bus_tickets.BusStation;
import uz.atto.android.core.models.feedback.TransportInfo;

import lazylist.DatePickerState;
import daterange.DateRangeProvider;
import composable.ComposableFunction;

import app.scanner.codec.AddVisaCardBlock;
import app.scanner.codec.DensityValues;
import app.scanner.codec.FacePayContinuation;
import app.scanner.codec.TimeCheck;

import app.dispatch2.Composer;
import app.dispatch2.ComposeUtils;

import app.http2.Modifier;

import feedback.FeedbackComposables;

public final class TicketInfoAction implements Function2 {

    /**
     * 0 from the station constructor, 1 from the feedback constructor, 2 from the date picker
     * constructor.
     */
    public final int variant;
    /**
     * A List in variants 0 and 1, an IntRange in variant 2.
     */
    public final Iterable items;
    /**
     * First BusStation, a second List, or a DatePickerState, for variants 0, 1 and 2.
     */
    public final Object firstValue;
    /**
     * Second BusStation, a Map, or a Long, by variant.
     */
    public final Object secondValue;
    /**
     * Date, a second Map, or a DateRangeProvider, by variant.
     */
    public final Object thirdValue;
    /**
     * Locale, TransportInfo, or FacePayContinuation, by variant.
     */
    public final Object fourthValue;
    /**
     * Changed bits ORed with 1 in variants 0 and 2; in variant 1 passed unchanged as a plain int
     * argument.
     */
    public final int number;
    public final Function1 onSelect;
    /**
     * Function0 in variants 0 and 1, a TimeCheck in variant 2.
     */
    public final Object action;
    /**
     * A second Function1 in variants 0 and 2, a ComposableFunction in variant 1.
     */
    public final Function content;
    /**
     * Modifier in variants 0 and 1, an AddVisaCardBlock in variant 2.
     */
    public final Object last;

    public TicketInfoAction(List list, List list2, Map map, Map map2, TransportInfo transportInfo, int i, Function1 function1, Function0 function0, ComposableFunction composableFunction, Modifier modifier, int i2) {
        this.variant = 1;
        this.items = list;
        this.firstValue = list2;
        this.secondValue = map;
        this.thirdValue = map2;
        this.fourthValue = transportInfo;
        this.number = i;
        this.onSelect = function1;
        this.action = function0;
        this.content = composableFunction;
        this.last = modifier;
    }

    public TicketInfoAction(DatePickerState datePickerState, Long l, Function1 function1, Function1 function12, DateRangeProvider dateRangeProvider, IntRange intRange, FacePayContinuation facePayContinuation, TimeCheck timeCheck, AddVisaCardBlock addVisaCardBlock, int i) {
        this.variant = 2;
        this.firstValue = datePickerState;
        this.secondValue = l;
        this.onSelect = function1;
        this.content = function12;
        this.thirdValue = dateRangeProvider;
        this.items = intRange;
        this.fourthValue = facePayContinuation;
        this.action = timeCheck;
        this.last = addVisaCardBlock;
        this.number = i;
    }

    public TicketInfoAction(BusStation busStation, BusStation busStation2, Date date, List list, Locale locale, Function0 function0, Function1 function1, Function1 function12, Modifier qVar, int i) {
        this.variant = 0;
        this.firstValue = busStation;
        this.secondValue = busStation2;
        this.thirdValue = date;
        this.items = list;
        this.fourthValue = locale;
        this.action = function0;
        this.onSelect = function1;
        this.content = function12;
        this.last = qVar;
        this.number = i;
    }

    /**
     * The second argument must be a non-null Integer for the cast and getClass at the top of
     * invoke; only the Composer in obj reaches the calls.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // For number 6 the flags argument is built from 6 | 1 = 7; a number of 7 stays 7.
                TicketScreenKt.TicketContent((BusStation) this.firstValue, (BusStation) this.secondValue, (Date) this.thirdValue, (List) this.items, (Locale) this.fourthValue, (Function0) this.action, this.onSelect, (Function1) this.content, (Modifier) this.last, (Composer) obj, ComposeUtils.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 1:
                // Feedback flags come from a fixed constant instead of number, which this variant
                // forwards as its own int argument.
                int flags = ComposeUtils.updateChangedFlags(1572865);
                FeedbackComposables.FeedbackContent(
                        (List) this.items,
                        (List) this.firstValue,
                        (Map) this.secondValue,
                        (Map) this.thirdValue,
                        (TransportInfo) this.fourthValue,
                        this.number,
                        this.onSelect,
                        (Function0) this.action,
                        (ComposableFunction) this.content,
                        (Modifier) this.last,
                        (Composer) obj,
                        flags
                );
                return Unit.INSTANCE;
            default:
                // Same flag rule as variant 0; the Function1 stored in content goes in as the
                // second callback after onSelect.
                DensityValues.DatePickerContent((DatePickerState) this.firstValue, (Long) this.secondValue, this.onSelect, (Function1) this.content, (DateRangeProvider) this.thirdValue, (IntRange) this.items, (FacePayContinuation) this.fourthValue, (TimeCheck) this.action, (AddVisaCardBlock) this.last, (Composer) obj, ComposeUtils.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
        }
    }
}
