@file:Suppress("UNCHECKED_CAST")

package app.ui.flow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.railways.ActiveTicketsViewModel
import app.railways.BookingViewModel
import app.theme.LocalAppColors
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.bus_tickets.Station
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.railways.TransportType

/**
 * The station search sheet's result list (RouteSearchSheet hands it on to the lazy column): for
 * buses the filtered bus stations, a tap storing the picked one as origin or destination in the
 * bus search form (TransportActionLambda kind 1) and closing the sheet; for trains the railway
 * stations found, a tap storing the picked one in the train search (StationUpdateAction) and
 * writing its name into the field being edited. originFocused tells which field is edited (the
 * third and fourth TransportActionLambda values go in as plain values: its kind-1 constructor).
 */
class TransportListContent(
    private val transportType: TransportType,
    private val resultsState: State<*>,
    private val coroutineScope: CoroutineScope,
    private val searchViewModel: BookingViewModel,
    private val selectionRef: Ref.BooleanRef,
    private val focusManager: FocusManager,
    private val originFocused: MutableState<Any?>,
    private val originText: MutableState<Any?>,
    private val destinationText: MutableState<Any?>,
    private val sheetVisible: MutableState<Any?>,
    private val filteredStations: MutableState<Any?>,
    private val locale: Locale,
    private val ticketsViewModel: ActiveTicketsViewModel,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        if (transportType == TransportType.Bus) {
            val stations = (filteredStations.value as List<Station>?).orEmpty()
            listScope.items(stations) { station ->
                val onClick = TransportActionLambda(
                    ticketsViewModel, station as BusStation, null, originFocused as Any?, sheetVisible as Any?, 1
                )
                Text(
                    text = station.getName(locale) ?: "",
                    modifier = Modifier.fillMaxWidth().clickable {
                        focusManager.clearFocus()
                        onClick.invoke()
                    }.padding(vertical = 12.dp),
                    color = LocalAppColors.current.text.primary,
                    fontSize = 16.sp
                )
                HorizontalDivider(color = LocalAppColors.current.border.secondary)
            }
        } else {
            val stations = (resultsState.value as List<RailwayStation>?).orEmpty()
            listScope.items(stations) { station ->
                val keyboard = LocalSoftwareKeyboardController.current
                val onClick = StationUpdateAction(
                    coroutineScope, searchViewModel, station, selectionRef, keyboard,
                    originFocused as MutableState<Boolean>, originText as MutableState<String>,
                    destinationText as MutableState<String>, sheetVisible as MutableState<Boolean>
                )
                RailwayStationItem(station, Modifier.clickable {
                    focusManager.clearFocus()
                    onClick.invoke()
                })
            }
        }
    }
}
