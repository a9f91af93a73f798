/*
 * Composable lambda body that forwards captured arguments to one of three screens, chosen by which
 * constructor built it: SMS-code content (variant 0), parking details (variant 1) or the range
 * selector (variant 2). Five shared Object fields hold different types per variant, and invoke
 * casts them back by variant, so each constructor's assignments must match the casts in its case.
 * The incoming change mask is unboxed and ignored; flags from ComposeUtils.updateChangedFlags are
 * passed instead.
 */
package app.nfc.reader;

import app.dispatch2.Composer;
import app.dispatch2.ComposeUtils;

import app.navigation.NavigationHelper;

import app.ui2.SmsCodeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.Flow;

import app.modifier.Modifier;

import parking.UiState2;

import app.parking.ParkingDetailsScreenKt;

import app.scanner.codec.AddVisaCardBlock;
import app.scanner.codec.DensityValues;
import app.scanner.codec.TimeCheck;

import app.calendar.DateRangeProvider;

import app.repository.ParkingRepository;

public final class PaymentFormContent implements Function2 {
    /**
     * Set only by the constructor used; all three constructors ignore their trailing int argument.
     */
    public final int variant;
    public final long millis;
    /**
     * Holds a String for variants 0 and 1 and a Modifier for variant 2.
     */
    public final Object primary;
    /**
     * A Flow, UiState2 or TimeCheck depending on variant; action, extra and trailing likewise
     * change type per variant.
     */
    public final Object source;
    public final Object action;
    public final Function1 callback;
    public final Object extra;
    public final Object trailing;

    /**
     * Variant 0 stores its arguments in the order SmsCodeScreen.content takes them, before the
     * composer and flags.
     */
    public PaymentFormContent(String str, long j, Flow flow, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        this.variant = 0;
        this.primary = str;
        this.millis = j;
        this.source = flow;
        this.action = function0;
        this.callback = function1;
        this.extra = function02;
        this.trailing = function03;
    }

    public PaymentFormContent(Modifier modifier, long j, Function1 function1, TimeCheck timeCheck, DateRangeProvider dateRangeProvider, IntRange intRange, AddVisaCardBlock addVisaCardBlock, int i) {
        this.variant = 2;
        this.primary = modifier;
        this.millis = j;
        this.callback = function1;
        this.source = timeCheck;
        this.action = dateRangeProvider;
        this.extra = intRange;
        this.trailing = addVisaCardBlock;
    }

    /**
     * Variant 1 stores its arguments into fields out of call order; invoke reads them back in the
     * order ParkingDetailsContent expects.
     */
    public PaymentFormContent(UiState2 uiState2, NavigationHelper navigationHelper, ParkingRepository parkingRepository, String str, long j, Function1 function1, Modifier modifier, int i) {
        this.variant = 1;
        this.source = uiState2;
        this.action = navigationHelper;
        this.extra = parkingRepository;
        this.primary = str;
        this.millis = j;
        this.callback = function1;
        this.trailing = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
                SmsCodeScreen.content((String) this.primary, this.millis, (Flow) this.source, (Function0) this.action, this.callback, (Function0) this.extra, (Function0) this.trailing, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(1);
                Modifier modifier = (Modifier) this.trailing;
                UiState2 uiState2 = (UiState2) this.source;
                NavigationHelper navigationHelper = (NavigationHelper) this.action;
                ParkingRepository parkingRepository = (ParkingRepository) this.extra;
                String str = (String) this.primary;
                Function1 function1 = this.callback;
                ParkingDetailsScreenKt.ParkingDetailsContent(uiState2, navigationHelper, parkingRepository, str, this.millis, function1, modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            // This is the default branch, so any variant other than 0 and 1 casts the fields as
            // range-selector arguments.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(7);
                DensityValues.rangeSelector((Modifier) this.primary, this.millis, this.callback, (TimeCheck) this.source, (DateRangeProvider) this.action, (IntRange) this.extra, (AddVisaCardBlock) this.trailing, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
