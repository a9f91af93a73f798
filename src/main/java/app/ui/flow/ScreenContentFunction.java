/*
 * Packages the arguments of a composable call into a Function2 that Compose can run later with a
 * Composer and an int. invoke casts the four stored slots to the types the chosen screen needs and
 * forwards the stored changed value, in most branches with bit 0 set, through
 * ComposeUtils.updateChangedFlags. Each constructor fills the slots in its own parameter order,
 * and the two typed constructors fix kind to 11 and 9.
 */
package app.ui.flow;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import app.fenrafen.PaymentScreenKt;
import app.cards5.ComposableScreens;
import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.NavController;
import app.parking.CarScreenKt;
import app.parking.ParkingCarViews;
import app.railways.TicketsUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import parking.UiState;
import uz.atto.android.core.models.cards.AbstractCard;
import uz.atto.android.core.models.parking.RegisteredCar;

/**
 * Dispatches to one of twelve composables by kind. The four generic slots are cast to different
 * types per kind, so the constructor used and the kind must match, or invoke throws
 * ClassCastException. Kinds 1, 4, 6 and 10, which nothing builds, are in
 * ScreenContentFunctionUnreachedCases.java.
 */
public final class ScreenContentFunction implements Function2 {
    /**
     * Selects the branch in invoke; kind 11 and every kind without a case of its own reach the
     * DeleteCardDialog branch.
     */
    public final int kind;
    /**
     * Most branches OR in 1 before updateChangedFlags, but kinds 3 and 7 pass this as an ordinary
     * first argument and kind 9 passes it last.
     */
    public final int changed;
    /**
     * The meaning of each slot depends on kind; arg3 is cast to Modifier in every branch except
     * kind 5.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The second int is discarded. arg3 is typed as Modifier here.
     */
    public ScreenContentFunction(int changed, int _ignored, int kind, Object arg0, Object arg1, Object arg2, Modifier arg3) {
        this.kind = kind;
        this.changed = changed;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Parameter order is arg0, arg2, arg3, arg1, so the fourth value passed lands in arg1.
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
     * Here the order is arg0, arg2, arg1, then a Modifier for arg3.
     */
    public ScreenContentFunction(Object arg0, Object arg2, Object arg1, Modifier arg3, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixes kind to 11, which invoke handles in its default branch by showing DeleteCardDialog.
     */
    public ScreenContentFunction(AbstractCard arg0, Function1 arg1, Function0 arg2, Modifier arg3, int changed) {
        this.kind = 11;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
    }

    /**
     * Fixes kind to 9 for CarItem; the fifth int is dropped, the sixth becomes changed, and the
     * two Function0 values go to arg2 and then arg1.
     */
    public ScreenContentFunction(RegisteredCar arg0, Modifier arg3, Function0 arg2, Function0 arg1, int unused, int changed) {
        this.kind = 9;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        switch (this.kind) {
            case 0: {
                Date date = (Date)this.arg0;
                Function0 function0 = (Function0)this.arg2;
                Modifier modifier = (Modifier)this.arg3;
                // arg1 is cast to String here, and changed | 1 forces bit 0 on, so a stored 6
                // becomes 7 before updateChangedFlags.
                TravelSearchKt.TripDateField(date, function0, modifier, (String)this.arg1, composer, ComposeUtils.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }
            case 2: {
                TicketsUiState ticketsUiState = (TicketsUiState)this.arg0;
                Function1 function11 = (Function1)this.arg2;
                Function1 function12 = (Function1)this.arg1;
                Modifier modifier3 = (Modifier)this.arg3;
                // Both callbacks are Function1, passed as arg2 first and then arg1.
                TicketScreensKt.DateChips(ticketsUiState, function11, function12, modifier3, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // PassengerListScreen takes the stored changed value as its first argument, while
                // only a constant 1 goes through updateChangedFlags.
                PassengerScreenKt.PassengerListScreen(this.changed, (NavController)this.arg0, (Function1)this.arg1, (Function0)this.arg2, (Modifier)this.arg3, composer, ComposeUtils.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableLambda composableBlock = (ComposableLambda)this.arg0;
                // The stored ComposableLambda receives arg2, arg3 and arg1 in that order, and here
                // bit 0 is ORed in after updateChangedFlags rather than before.
                composableBlock.invoke(this.arg2, this.arg3, this.arg1, composer, ComposeUtils.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            }
            case 7: {
                Integer num = (Integer)this.arg0;
                String str = (String)this.arg1;
                BigDecimal bigDecimal = (BigDecimal)this.arg2;
                Modifier modifier5 = (Modifier)this.arg3;
                // changed is PassengerRow's first argument, and the flag passed to
                // updateChangedFlags is the fixed 24577.
                PaymentScreenKt.PassengerRow(this.changed, num, str, bigDecimal, modifier5, composer, ComposeUtils.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            case 8: {
                UiState uiState = (UiState)this.arg0;
                Function1 function14 = (Function1)this.arg2;
                // arg1 is read as a NavHostController and arg2 as a Function1.
                NavHostController navigationHelper = (NavHostController)this.arg1;
                Modifier modifier6 = (Modifier)this.arg3;
                CarScreenKt.CarFormContent(uiState, function14, navigationHelper, modifier6, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                RegisteredCar registeredCar = (RegisteredCar)this.arg0;
                Modifier modifier7 = (Modifier)this.arg3;
                Function0 function04 = (Function0)this.arg2;
                Function0 function05 = (Function0)this.arg1;
                // Follows the slot order of the kind-9 constructor and passes changed last, after
                // a constant flag of 1.
                ParkingCarViews.CarItem(registeredCar, modifier7, function04, function05, composer, ComposeUtils.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind with no case of its own casts its slots as for DeleteCardDialog, so
                // arg0 must then be an AbstractCard.
                AbstractCard abstractCard = (AbstractCard)this.arg0;
                Function1 function10 = (Function1)this.arg1;
                Function0 function02 = (Function0)this.arg2;
                Modifier modifier8 = (Modifier)this.arg3;
                ComposableScreens.DeleteCardDialog(abstractCard, function10, function02, modifier8, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
