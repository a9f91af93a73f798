@file:Suppress("UNCHECKED_CAST")

package app.ui.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.railways.ActiveTicketsViewModel
import app.railways.BookingViewModel
import app.railways.BusAndTrainTicketsViewModel
import app.tickets.BusTicketViewModel
import java.util.Locale
import uz.atto.android.core.models.bus_tickets.Station
import uz.atto.android.core.models.railways.TransportType

/**
 * The tickets screen's tab content (its compiled body is TransportTypeContent, built with the same
 * values in the same order): 0 the search form, 1 the orders, 2 the menu. transportState is the
 * bus search form's state as collected (produceState's holder, a MutableState), which the search
 * action reads.
 */
@Composable
fun TicketsTabContent(
    tab: Int,
    onBackClick: () -> Unit,
    fromStation: Station?,
    toStation: Station?,
    transportType: TransportType,
    currentLocale: Locale,
    options: List<*>,
    transportTypeViewModel: ActiveTicketsViewModel,
    railwayTicketsViewModel: BookingViewModel,
    transportState: State<*>,
    railwayUiState: State<*>,
    busTicketsViewModel: BusTicketViewModel,
    navController: NavController,
    myTicketsViewModel: BusAndTrainTicketsViewModel,
    username: String?,
    onShowPassengersBottomSheet: () -> Unit,
    onNavigateToFaq: () -> Unit,
    isSelectingFrom: MutableState<Boolean>,
    showStationSheet: MutableState<Boolean>,
    showDatePicker: MutableState<Boolean>,
) {
    TransportTypeContent(
        onBackClick, fromStation, toStation, transportType, currentLocale, options, transportTypeViewModel,
        railwayTicketsViewModel, transportState as MutableState<*>, railwayUiState as MutableState<*>, busTicketsViewModel, navController,
        myTicketsViewModel, username, onShowPassengersBottomSheet, onNavigateToFaq, isSelectingFrom, showStationSheet,
        showDatePicker,
    ).invoke(tab, currentComposer, 0)
}
