/*
 * A Compose content lambda that takes a composer and changed flags and redraws one of three
 * parking screens with the state, navigator, callback and modifier captured at construction. The
 * kind given to the constructor picks the screen: 0 the profile menu, 1 the garage content, and
 * any other value the payment details. Every branch passes the same converted flags and a trailing
 * 0, so the branches differ only in which screen function they call.
 */
package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import parking.UiState2;

public final class ActionDispatcher implements Function2 {
    public final int kind;
    public final UiState2 flow;
    public final androidx.navigation.NavController navigator;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier composer;

    public ActionDispatcher(UiState2 state, androidx.navigation.NavController navigator, Function1 onSelect, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.flow = state;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.composer = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        switch (this.kind) {
            case 0:
                // The cast assumes Compose passes a Composer here; any other argument type throws
                // ClassCastException.
                androidx.compose.runtime.Composer menuComposer = (androidx.compose.runtime.Composer) composerArgument;
                ((Integer) changedArgument).intValue();
                // Derived from the constant 1 rather than from changedArgument, so each
                // recomposition hands the screen the same flags value.
                int menuFlags = b3.c_2.K(1);
                ParkingScreensKt.ProfileMenu(this.flow, this.navigator, this.onSelect, this.composer, menuComposer, menuFlags, 0);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer garageComposer = (androidx.compose.runtime.Composer) composerArgument;
                ((Integer) changedArgument).intValue();
                int garageFlags = b3.c_2.K(1);
                ParkingScreensKt.MyGarageContent(this.flow, this.navigator, this.onSelect, this.composer, garageComposer, garageFlags, 0);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer paymentComposer = (androidx.compose.runtime.Composer) composerArgument;
                ((Integer) changedArgument).intValue();
                int paymentFlags = b3.c_2.K(1);
                ParkingScreensKt.PaymentDetailsContent(this.flow, this.navigator, this.onSelect, this.composer, paymentComposer, paymentFlags, 0);
                return Unit.INSTANCE;
        }
    }
}
