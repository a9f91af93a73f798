/*
 * A Compose content lambda around a captured callback and modifier, where the constructor picks
 * what it draws. The three-argument constructor sets kind 0 and draws a back button with the
 * stored flags OR 1. The four-argument constructor sets kind 1 and draws the add-car button,
 * passing the stored flags unchanged.
 */
package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryAction implements Function2 {
    public final int kind;
    public final Function0 onRetry;
    public final androidx.compose.ui.Modifier composer;
    public final int flags;

    public RetryAction(int changed, int flags, Function0 onRetry, androidx.compose.ui.Modifier modifier) {
        this.kind = 1;
        this.composer = modifier;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArgument;
        ((Integer) changedArgument).intValue();
        switch (kind) {
            case 0:
                int changedFlags = b3.c_2.K(this.flags | 1);
                ParkingScreens.BackButton(this.onRetry, this.composer, composer, changedFlags, 0);
                return Unit.INSTANCE;
            default:
                // The argument order differs from kind 0: the converted constant and the stored
                // flags come first, and the composer, callback and modifier come last.
                ParkingCarViews.AddCarButton(b3.c_2.K(1), this.flags, composer, this.onRetry, this.composer);
                return Unit.INSTANCE;
        }
    }

    public RetryAction(Function0 onRetry, androidx.compose.ui.Modifier modifier, int flags) {
        this.kind = 0;
        this.onRetry = onRetry;
        this.composer = modifier;
        this.flags = flags;
    }
}
