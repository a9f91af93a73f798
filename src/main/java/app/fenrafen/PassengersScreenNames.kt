package app.fenrafen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.base.launchAction
import app.tickets.BusTicketViewModel
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.bus_tickets.Passenger
import app.tickets.submitPassengers as submitPassengersAndOrder

// The passengers screen's (PassengersScreenKt) names.

/**
 * The payment section at the bottom of the passengers screen, in the screen's ConstraintLayout:
 * the total, the tickets summary and the "to payment" button (PaymentSectionContent's content).
 */
@Composable
fun ConstraintLayoutScope.PaymentSectionContent(
    total: String,
    summaryText: String,
    stateList: List<MutableState<Passenger>>,
    itemPositions: List<Float>,
    scope: CoroutineScope,
    scrollState: ScrollState,
    onContinue: (List<Passenger>) -> Unit,
    showErrors: MutableState<Boolean>,
) {
    @Suppress("UNCHECKED_CAST")
    PaymentSectionContent(
        this, total, summaryText, stateList, itemPositions, scope, scrollState, onContinue as (Any?) -> Unit, showErrors
    ).Content()
}

/** The passengers are kept, the order is created and the buy step follows (submitPassengers). */
fun BusTicketViewModel.showCheckout(passengers: List<Passenger>) {
    launchAction { submitPassengersAndOrder(passengers) }
}
