/*
 * Holds a kind, the caller's changed flags and four untyped arguments, and reruns one composable
 * with them when invoked with a composer. invoke casts each argument to the type its kind's call
 * expects and passes changed | 1 through ComposeUtils.updateChangedFlags. The one constructor sets
 * kind to 6 and maps its parameters onto arg0 to arg3 out of their order.
 */
package app.ui.flow;

import java.util.List;

import app.composition.ComposableBlock;
import app.dispatch2.ComposeUtils;
import app.dispatch2.UiComposer;
import app.flow4.QrScanState;
import app.layouts.SlotLayoutKt;
import app.modifier.ViewModifier;
import app.scanner.codec.ScreenConfig;
import app.scooter.map.QrScanScreenKt;
import app.styles.StyleSpec;
import app.text.TextContentKt;
import app.text.TextContentState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import uz.atto.android.core.models.railways.TrainCar;

// Kinds of ScreenContentFunction that nothing in the app starts (the app builds kind 9 only,
// ParkingCarViews.CarItem's restart) and that name classes or members the first commit lacks under
// any name: kind 1 (SeatSelectionScreenKt.SeatClassRow), kind 4 (app.flow4.QrScanState), kind 6
// with its constructor (app.text.TextContentState, TextContentKt.TextContent) and kind 10
// (app.styles.StyleSpec, app.layouts.SlotLayoutKt). Moved here unchanged; this file stays out of
// the build (build/excluded.txt).
final class ScreenContentFunctionUnreachedCases {
    /**
     * Selects the branch of invoke; a value with no case makes invoke return Unit without
     * composing anything.
     */
    public final int kind;
    /**
     * These are the flags of the original call; invoke always ORs in bit 0, so 4 becomes 5 and 5
     * stays 5 before updateChangedFlags.
     */
    public final int changed;
    /**
     * The arg fields hold what each kind reads. For kind 6, arg0 is the text state, arg1 the
     * block, arg2 the function and arg3 the modifier.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The modifier is the first parameter but is stored in arg3, and case 6 passes it first again.
     */
    public ScreenContentFunctionUnreachedCases(ViewModifier arg3, TextContentState arg0, Function1 arg2, ComposableBlock arg1, int changed) {
        this.kind = 6;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changed = changed;
    }

    /**
     * obj must be a UiComposer or the cast throws ClassCastException, and obj2 is not read.
     */
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer)obj;
        switch (this.kind) {
            case 1: {
                List list = (List)this.arg0;
                TrainCar trainCar = (TrainCar)this.arg2;
                Function1 function1 = (Function1)this.arg1;
                ViewModifier modifier2 = (ViewModifier)this.arg3;
                // Kind 1 passes arg0, arg2, arg1 and arg3 in that order, so the slots do not
                // follow the call's parameter order.
                SeatSelectionScreenKt.SeatClassRow(list, trainCar, function1, modifier2, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                QrScanState scanState = (QrScanState)this.arg0;
                Function0 function03 = (Function0)this.arg2;
                // arg3 and arg1 are each cast to Function1 at the call itself.
                QrScanScreenKt.QrScanScreen(scanState, function03, (Function1)this.arg3, (Function1)this.arg1, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                ViewModifier modifier4 = (ViewModifier)this.arg3;
                TextContentState textState = (TextContentState)this.arg0;
                Function1 function13 = (Function1)this.arg2;
                ComposableBlock composableBlock2 = (ComposableBlock)this.arg1;
                TextContentKt.TextContent(modifier4, textState, function13, composableBlock2, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                StyleSpec styleSpec = (StyleSpec)this.arg0;
                ComposableBlock composableBlock3 = (ComposableBlock)this.arg2;
                ScreenConfig screenConfig = (ScreenConfig)this.arg3;
                ComposableBlock composableBlock4 = (ComposableBlock)this.arg1;
                // Kind 10 passes arg2, arg3 and arg1 as the call's second to fourth arguments.
                SlotLayoutKt.SlotLayout(styleSpec, composableBlock3, screenConfig, composableBlock4, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
        // Every case returns early, so this line is reached only for a kind other than 1, 4, 6 or
        // 10.
        return Unit.INSTANCE;
    }
}
