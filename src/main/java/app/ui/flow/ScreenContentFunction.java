package app.ui.flow;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import app.fenrafen.PaymentScreenKt;
import app.cards5.ComposableScreens;
import app.composition.ComposableBlock;
import app.dispatch2.ComposeUtils;
import app.dispatch2.UiComposer;
import app.flow4.QrScanState;
import app.layouts.SlotLayoutKt;
import app.modifier.ViewModifier;
import app.navigation.NavigationHelper;
import app.navigation.RouteController;
import app.parking.CarScreenKt;
import app.parking.ParkingCarViews;
import app.railways.TicketsUiState;
import app.scanner.codec.ScreenConfig;
import app.scooter.map.QrScanScreenKt;
import app.styles.StyleSpec;
import app.text.TextContentKt;
import app.text.TextContentState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import parking.UiState;
import uz.atto.android.core.models.cards.AbstractCard;
import uz.atto.android.core.models.parking.RegisteredCar;
import uz.atto.android.core.models.railways.TrainCar;

/**
 * Dispatches to one of twelve composables by kind. The four generic slots are cast to different
 * types per kind, so the constructor used and the kind must match, or invoke throws
 * ClassCastException.
 */
public final class ScreenContentFunction implements Function2 {
    public final int kind;
    public final int changed;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The second int is discarded. arg3 is typed as ViewModifier here.
     */
    public ScreenContentFunction(int changed, int _ignored, int kind, Object arg0, Object arg1, Object arg2, ViewModifier arg3) {
        this.kind = kind;
        this.changed = changed;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The parameter order differs from the field names: arg0, arg2, arg3, arg1. This is the only
     * constructor that takes arg3 untyped, as kind 4 needs a Function1 there.
     */
    public ScreenContentFunction(Object arg0, Object arg2, Object arg3, Object arg1, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The parameter order is arg0, arg2, arg1, arg3.
     */
    public ScreenContentFunction(Object arg0, Object arg2, Object arg1, ViewModifier arg3, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixes kind 6, the TextContent branch.
     */
    public ScreenContentFunction(ViewModifier arg3, TextContentState arg0, Function1 arg2, ComposableBlock arg1, int changed) {
        this.kind = 6;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changed = changed;
    }

    /**
     * Fixes kind 11. Kind 11 and any kind above 10 fall into the default DeleteCardDialog branch.
     */
    public ScreenContentFunction(AbstractCard arg0, Function1 arg1, Function0 arg2, ViewModifier arg3, int changed) {
        this.kind = 11;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
    }

    /**
     * Fixes kind 9. The fifth int is discarded.
     */
    public ScreenContentFunction(RegisteredCar arg0, ViewModifier arg3, Function0 arg2, Function0 arg1, int unused, int changed) {
        this.kind = 9;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer)obj;
        ((Number)obj2).intValue();
        // The incoming changed value is only unboxed, and it must be a Number. The flags come from
        // the stored changed field.
        switch (this.kind) {
            case 0: {
                Date date = (Date)this.arg0;
                Function0 function0 = (Function0)this.arg2;
                ViewModifier modifier = (ViewModifier)this.arg3;
                // Most kinds set bit 1 before updateChangedFlags. For example, a stored changed of
                // 6 is passed in as 7.
                TravelSearchKt.TripDateField(date, function0, modifier, (String)this.arg1, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List)this.arg0;
                TrainCar trainCar = (TrainCar)this.arg2;
                Function1 function1 = (Function1)this.arg1;
                ViewModifier modifier2 = (ViewModifier)this.arg3;
                SeatSelectionScreenKt.SeatClassRow(list, trainCar, function1, modifier2, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                TicketsUiState ticketsUiState = (TicketsUiState)this.arg0;
                Function1 function11 = (Function1)this.arg2;
                Function1 function12 = (Function1)this.arg1;
                ViewModifier modifier3 = (ViewModifier)this.arg3;
                TicketScreensKt.DateChips(ticketsUiState, function11, function12, modifier3, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Here changed is a plain first argument, not a flag set, and the flags are always
                // updateChangedFlags(1).
                PassengerScreenKt.PassengerListScreen(this.changed, (RouteController)this.arg0, (Function1)this.arg1, (Function0)this.arg2, (ViewModifier)this.arg3, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                QrScanState scanState = (QrScanState)this.arg0;
                Function0 function03 = (Function0)this.arg2;
                // arg3 is cast to Function1, so this kind only works when built with the
                // constructor that takes arg3 as Object.
                QrScanScreenKt.QrScanScreen(scanState, function03, (Function1)this.arg3, (Function1)this.arg1, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableBlock composableBlock = (ComposableBlock)this.arg0;
                // Unlike the other kinds, bit 1 is ORed in after updateChangedFlags, not before.
                composableBlock.render(this.arg2, this.arg3, this.arg1, composer, ComposeUtils.updateChangedFlags(this.changed) | 1);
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
            case 7: {
                Integer num = (Integer)this.arg0;
                String str = (String)this.arg1;
                BigDecimal bigDecimal = (BigDecimal)this.arg2;
                ViewModifier modifier5 = (ViewModifier)this.arg3;
                // changed is passed as the first argument, and the flags are the constant 24577.
                PaymentScreenKt.PassengerRow(this.changed, num, str, bigDecimal, modifier5, composer, ComposeUtils.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            case 8: {
                UiState uiState = (UiState)this.arg0;
                Function1 function14 = (Function1)this.arg2;
                NavigationHelper navigationHelper = (NavigationHelper)this.arg1;
                ViewModifier modifier6 = (ViewModifier)this.arg3;
                CarScreenKt.CarFormContent(uiState, function14, navigationHelper, modifier6, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                RegisteredCar registeredCar = (RegisteredCar)this.arg0;
                ViewModifier modifier7 = (ViewModifier)this.arg3;
                Function0 function04 = (Function0)this.arg2;
                Function0 function05 = (Function0)this.arg1;
                // The flags are updateChangedFlags(1), and the stored changed value is passed
                // after them as the last argument.
                ParkingCarViews.CarItem(registeredCar, modifier7, function04, function05, composer, ComposeUtils.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            }
            case 10: {
                StyleSpec styleSpec = (StyleSpec)this.arg0;
                ComposableBlock composableBlock3 = (ComposableBlock)this.arg2;
                ScreenConfig screenConfig = (ScreenConfig)this.arg3;
                ComposableBlock composableBlock4 = (ComposableBlock)this.arg1;
                SlotLayoutKt.SlotLayout(styleSpec, composableBlock3, screenConfig, composableBlock4, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                AbstractCard abstractCard = (AbstractCard)this.arg0;
                Function1 function10 = (Function1)this.arg1;
                Function0 function02 = (Function0)this.arg2;
                ViewModifier modifier8 = (ViewModifier)this.arg3;
                ComposableScreens.DeleteCardDialog(abstractCard, function10, function02, modifier8, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
