/*
 * A Compose content lambda that redraws one of two full screens with the captured state,
 * navigator, selection callback, retry callback and modifier. A kind of 0 draws the parking
 * screen, and any other value draws the cards screen. Both branches pass flags converted from the
 * constant 1 and a trailing 0, so each recomposition receives the same flags whatever changed
 * value Compose supplies.
 */
package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import parking.UiState2;

public final class ScreenRecompose implements Function2 {
    public final int kind;
    public final UiState2 state;
    public final androidx.navigation.NavController navigator;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final androidx.compose.ui.Modifier composer;

    public ScreenRecompose(UiState2 state, androidx.navigation.NavController navigator, Function1 onSelect, Function0 onRetry, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.composer = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        switch (this.kind) {
            case 0:
                // The cast requires a Compose Composer, and the unboxing on the next line throws
                // NullPointerException if changedArgument is null.
                androidx.compose.runtime.Composer screenComposer = (androidx.compose.runtime.Composer) composerArgument;
                ((Integer) changedArgument).intValue();
                int screenFlags = b3.c_2.K(1);
                ParkingScreens.ParkingScreen(this.state, this.navigator, this.onSelect, this.onRetry, this.composer, screenComposer, screenFlags, 0);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer cardsComposer = (androidx.compose.runtime.Composer) composerArgument;
                ((Integer) changedArgument).intValue();
                int cardsFlags = b3.c_2.K(1);
                ParkingScreensKt.CardsScreen(this.state, this.navigator, this.onSelect, this.onRetry, this.composer, cardsComposer, cardsFlags, 0);
                return Unit.INSTANCE;
        }
    }
}
