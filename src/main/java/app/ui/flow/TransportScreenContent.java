/*
 * Captures every argument of TicketsScreen so that the call can run later as a Function2 taking a
 * Composer and an int. invoke forwards the eleven stored values in constructor order and passes
 * the stored defaults last.
 */
package app.ui.flow;

import java.util.Locale;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.railways.ActiveTicketsViewModel;
import app.railways.BusAndTrainTicketsViewModel;
import app.railways.BookingViewModel;
import app.tickets.BusTicketViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransportScreenContent implements Function2 {
    public final ActiveTicketsViewModel viewModel;
    public final BookingViewModel stateHolder;
    public final BusTicketViewModel repository;
    public final BusAndTrainTicketsViewModel formState;
    /**
     * Holds a NavController and is passed as TicketsScreen's fifth argument.
     */
    public final NavController dateFormatter;
    public final Locale locale;
    public final String title;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int defaults;

    /**
     * The trailing int is TicketsScreen's defaults mask, passed on unchanged.
     */
    public TransportScreenContent(ActiveTicketsViewModel viewModel, BookingViewModel stateHolder, BusTicketViewModel repository, BusAndTrainTicketsViewModel formState, NavController dateFormatter, Locale locale, String title, Function0 onBack, Function0 onRetry, Function0 onAction, Modifier modifier, int i2) {
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.repository = repository;
        this.formState = formState;
        this.dateFormatter = dateFormatter;
        this.locale = locale;
        this.title = title;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.modifier = modifier;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number)obj2).intValue();
        // The changed flags are the constants 1 and 0 run through updateChangedFlags rather than
        // the caller's int, so every invocation passes the same flags.
        TicketsScreenKt.TicketsScreen(this.viewModel, this.stateHolder, this.repository, this.formState, this.dateFormatter, this.locale, this.title, this.onBack, this.onRetry, this.onAction, this.modifier, composer, ComposeUtils.updateChangedFlags(1), ComposeUtils.updateChangedFlags(0), this.defaults);
        return Unit.INSTANCE;
    }
}
