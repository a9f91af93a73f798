/*
 * Runs one of two composables with values fixed at construction: variant 4 calls
 * CardReaderScreenKt.CardReaderScreen and variant 9 calls CallbackHolder.show. Each constructor
 * sets the final variant and spreads its eight arguments over the nine shared Object fields.
 * invoke then casts those same fields back by variant, so a field moved in a constructor must be
 * moved in invoke too. invoke takes the composer and the flags as plain Objects and returns
 * Unit.INSTANCE.
 */
package app.ui.bridge;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.nfc.reader.CardReaderScreenKt;
import app.di.AddVisaCardBlock;
import app.scanner.codec.CallbackHolder;
import app.scanner.codec.FacePayContinuation;
import app.scanner.codec.TimeCheck;
import app.smsinfo.screen.SmsAction;
import focus.FocusRequesterHolder;
import dates.DateRangeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.Flow;

// Variants of ScreenCallbacks that nothing in the app starts (the hub is built only with variant 3,
// by StationsActivity) and that name classes the first commit lacks under any name: variant 4, the
// card reader screen (app.nfc.reader.CardReaderScreenKt), and variant 9, the default
// (app.scanner.codec.FacePayContinuation, TimeCheck, CallbackHolder, dates.DateRangeProvider), with
// their constructors. Moved here unchanged; this file stays out of the build (build/excluded.txt).
final class ScreenCallbacksUnreachedCases {
    /**
     * Only the two constructors assign variant, to 4 or 9, so the switch's default branch in
     * invoke runs for variant 9 alone.
     */
    public final int variant;
    /**
     * The eight fields below are untyped slots whose meaning depends on variant; handler, for
     * instance, holds the second State in variant 4 but the Function1 value handler in variant 9.
     */
    public final Object owner;
    public final Object handler;
    public final Object subject;
    public final Object extra;
    public final Object action;
    public final Object auxiliary;
    public final Object callback;
    public final Object trailing;

    /**
     * The changed argument is not stored, and invoke always passes ComposeUtils.changedFlags(1)
     * instead. The States and actions go into slots out of parameter order (firstState into
     * subject, firstAction into callback), and case 4 of invoke reads them back by the same
     * mapping.
     */
    ScreenCallbacksUnreachedCases(SmsAction smsAction, State firstState, State secondState, Flow flow, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed) {
        this.variant = 4;
        this.owner = smsAction;
        this.subject = firstState;
        this.handler = secondState;
        this.extra = flow;
        this.callback = firstAction;
        this.action = secondAction;
        this.auxiliary = thirdAction;
        this.trailing = fourthAction;
    }

    /**
     * Variant 9 puts the Long into owner and AddVisaCardBlock into callback. The default branch of
     * invoke casts each slot back to exactly these types, so a wrong object fails there with
     * ClassCastException rather than here.
     */
    ScreenCallbacksUnreachedCases(Long l, Function1 valueHandler, DateRangeProvider dateRangeProvider, IntRange intRange, FacePayContinuation facePayContinuation, TimeCheck timeCheck, AddVisaCardBlock addVisaCardBlock, FocusRequesterHolder focusRequesterHolder, int changed) {
        this.variant = 9;
        this.owner = l;
        this.handler = valueHandler;
        this.subject = dateRangeProvider;
        this.extra = intRange;
        this.action = facePayContinuation;
        this.auxiliary = timeCheck;
        this.callback = addVisaCardBlock;
        this.trailing = focusRequesterHolder;
    }

    public final Object invoke(Object rawComposer, Object rawFlags) {
        int i = this.variant;
        switch (i) {
            case 4: {
                SmsAction smsAction = (SmsAction) owner;
                State firstState = (State) subject;
                State secondState = (State) handler;
                Flow flow = (Flow) extra;
                Function0 firstAction = (Function0) callback;
                Function0 secondAction = (Function0) action;
                Function0 thirdAction = (Function0) auxiliary;
                Function0 fourthAction = (Function0) trailing;
                // rawComposer must be a Composer. The next line only checks that rawFlags is a
                // non-null Integer and drops its value, because the call passes
                // ComposeUtils.changedFlags(1).
                Composer composer = (Composer) rawComposer;
                ((Integer) rawFlags).getClass();
                CardReaderScreenKt.CardReaderScreen(smsAction, firstState, secondState, flow, firstAction, secondAction, thirdAction, fourthAction, composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Long l = (Long) owner;
                Function1 valueHandler = (Function1) handler;
                DateRangeProvider dateRangeProvider = (DateRangeProvider) subject;
                IntRange intRange = (IntRange) extra;
                FacePayContinuation facePayContinuation = (FacePayContinuation) action;
                TimeCheck timeCheck = (TimeCheck) auxiliary;
                AddVisaCardBlock addVisaCardBlock = (AddVisaCardBlock) callback;
                FocusRequesterHolder focusRequesterHolder = (FocusRequesterHolder) trailing;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawFlags).getClass();
                CallbackHolder.show(l, valueHandler, dateRangeProvider, intRange, facePayContinuation, timeCheck, addVisaCardBlock, focusRequesterHolder, composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
