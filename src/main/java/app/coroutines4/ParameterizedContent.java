/*
 * Packs many two-argument composable callbacks into one Function2. Each instance holds a kind, two
 * untyped objects and a changedBits value. invoke casts the objects to that kind's types and calls
 * the matching screen or component function with the composer it receives. The second argument is
 * cast and touched, but its value is never used. Every kind except 4, 6, 7, 8, 9, 16 and 17
 * reaches default and must hold a Ticket.
 */
package app.coroutines4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.bus_tickets.Passenger;
import uz.atto.android.core.models.tickets.Ticket;

public final class ParameterizedContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * How this value is passed depends on kind. Kinds 4, 16, 17 and default pass K(changedBits |
     * 1), and kind 7 passes K(changedBits) | 1. Kinds 6, 8 and 9 pass it as a separate argument
     * while using a fixed K value.
     */
    public final int changedBits;

    /**
     * Parameter order differs from the other constructors: changedBits comes first, kind third,
     * then the two objects.
     */
    public ParameterizedContent(int changedBits, int unused, int kind, Object item, androidx.compose.ui.Modifier modifier) {
        this.kind = kind;
        this.changedBits = changedBits;
        this.first = item;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            // Kinds 0, 2, 3 and 12 to 14 (library internals) are in ParameterizedContentLibraryCases.java;
            // kinds 1, 5, 10, 11 and 15 are in ParameterizedContentUnreachedCases.java.
            case 4: {
                app.railways.BusAndTrainTicketsViewModel viewModel = (app.railways.BusAndTrainTicketsViewModel) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).getClass();
                // For example, changedBits 0 gives K(1), and changedBits 6 gives K(7).
                app.ui.flow.TicketScreensKt.DateSelectionRow(viewModel, modifier, composer, b3.c_2.K(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                String icon = (String) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).getClass();
                int mask = b3.c_2.K(1);
                // Here changedBits goes in as the first argument, ahead of the icon string, and
                // the mask comes from K(1) alone.
                app.jobs.register.OfferScreenKt.iconWithLabel(this.changedBits, icon, modifier, composer, mask, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 stores a j3.d_2 in first and passes second to it untyped, as the value it
                // receives.
                j3.d_2 lambda = (j3.d_2) this.first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                int mask = b3.c_2.K(this.changedBits) | 1;
                lambda.invoke(this.second, composer, mask);
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 onBack = (Function0) this.first;
                app.coroutines5.ActiveDevicesViewModel viewModel = (app.coroutines5.ActiveDevicesViewModel) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).getClass();
                // Argument order is K(1) first, then the raw changedBits.
                app.devices.DevicesScreenKt.ActiveDevicesScreen(onBack, viewModel, composer, b3.c_2.K(1), this.changedBits);
                return Unit.INSTANCE;
            }
            case 9: {
                app.colors.ColorsProvider palette = (app.colors.ColorsProvider) this.first;
                j3.d_2 content = (j3.d_2) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).getClass();
                // Uses a fixed K(49), and changedBits goes in as the last argument.
                int flags = b3.c_2.K(49);
                app.theme.AppThemeKt.ProvideTheme(palette, (Function2) content, composer, flags, this.changedBits);
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.material.SnackbarHostState dateRange = (androidx.compose.material.SnackbarHostState) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).getClass();
                app.cards5.TransitComposablesKt.SnackbarHost(dateRange, modifier, composer, b3.c_2.K(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.activity.ComponentActivity host = (androidx.activity.ComponentActivity) this.first;
                theme.ThemeColors colors = (theme.ThemeColors) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                app.cards5.TransitComposablesKt.StatusBarTheme(host, colors, composer, b3.c_2.K(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            // Reached by every kind without its own case, including 0. If first is not a Ticket
            // the cast throws.
            default: {
                Ticket ticket = (Ticket) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).getClass();
                app.cards5.TransitComposablesKt.TicketCard(ticket, modifier, composer, b3.c_2.K(this.changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public ParameterizedContent(Object items, Object modifier, int changedBits, int kind) {
        this.kind = kind;
        this.first = items;
        this.second = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Stores the same four fields as the constructor above it.
     */
    public ParameterizedContent(Object items, Object modifier, int offset, int changedBits, int kind) {
        this.kind = kind;
        this.first = items;
        this.second = modifier;
        this.changedBits = changedBits;
    }

}
