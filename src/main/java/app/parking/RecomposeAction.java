/*
 * A Compose content lambda that redraws the parking content composable with everything captured at
 * construction. That covers the state, a Flow, the retry callback, the image loader, the selection
 * callback, the modifier, the item list and the enabled flag. It has a single behaviour and no
 * kind switch.
 */
package app.parking;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import parking.UiState2;

public final class RecomposeAction implements Function2 {
    public final UiState2 state;
    public final Flow flow;
    public final Function0 onRetry;
    public final coil3.ImageLoader model;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier composer;
    public final List items;
    public final boolean enabled;
    public final int flags;

    public RecomposeAction(UiState2 state, Flow flow, Function0 onRetry, coil3.ImageLoader model, Function1 onSelect, androidx.compose.ui.Modifier modifier, List items, boolean enabled, int flags) {
        this.state = state;
        this.flow = flow;
        this.onRetry = onRetry;
        this.model = model;
        this.onSelect = onSelect;
        this.composer = modifier;
        this.items = items;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArgument;
        ((Integer) changedArgument).intValue();
        // The flags come only from the stored field with bit 1 OR-ed in before conversion, so
        // stored 0 becomes 1 and stored 8 becomes 9.
        int changedFlags = b3.c_2.K(this.flags | 1);
        ParkingScreenKt.ParkingContent(this.state, this.flow, this.onRetry, this.model, this.onSelect, this.composer, this.items, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
