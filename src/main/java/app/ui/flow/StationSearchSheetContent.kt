/*
 * Renders the station search sheet by handing its sixteen values to RouteSearchSheet in the same
 * order. It widens each typed MutableState to MutableState<Any?>, and the file-level suppression
 * covers these unchecked casts. It then invokes the resulting block with this column scope, the
 * current composer and changed flags of zero.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.flow

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.railways.ActiveTicketsViewModel
import app.railways.BookingViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.bus_tickets.Station
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.railways.TransportType

/**
 * The tickets screen's station search sheet (its compiled body is RouteSearchSheet, built with the
 * same 16 values in the same order), drawn in the bottom sheet's column.
 */
@Composable
fun ColumnScope.StationSearchSheetContent(
    listState: LazyListState,
    showStationSheet: MutableState<Boolean>,
    fromStationName: MutableState<String>,
    fromFocusRequester: FocusRequester,
    isSelectingFrom: MutableState<Boolean>,
    toStationName: MutableState<String>,
    toFocusRequester: FocusRequester,
    transportType: TransportType,
    railwayStations: State<List<RailwayStation>>,
    coroutineScope: CoroutineScope,
    railwayTicketsViewModel: BookingViewModel,
    skipStationSearch: Ref.BooleanRef,
    focusManager: FocusManager,
    filteredStations: MutableState<List<Station>>,
    currentLocale: Locale,
    transportTypeViewModel: ActiveTicketsViewModel,
) {
    // Generic types are erased at runtime, so the casts pass the caller's own state objects and
    // any value RouteSearchSheet writes shows up in them. Changed flags of 0 mark no parameter as
    // known-unchanged, so the block compares every argument itself on recomposition.
    RouteSearchSheet(
        listState, showStationSheet as MutableState<Any?>, fromStationName as MutableState<Any?>, fromFocusRequester,
        isSelectingFrom as MutableState<Any?>, toStationName as MutableState<Any?>, toFocusRequester, transportType,
        railwayStations, coroutineScope, railwayTicketsViewModel, skipStationSearch, focusManager,
        filteredStations as MutableState<Any?>, currentLocale, transportTypeViewModel,
    ).invoke(this, currentComposer, 0)
}
