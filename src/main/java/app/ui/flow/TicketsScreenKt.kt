/*
 * Builds the tickets screen in Compose: a body that animates between tab contents above a
 * three-tab bottom bar, with a station-search bottom sheet and a date-picker dialog layered on top
 * while their flags are set. TicketsScreen collects the view-model flows as lifecycle-aware state
 * and passes them down to the tab content and the sheet, together with shared mutable flags
 * (isSelectingFrom, showStationSheet, showDatePicker). The tab content sets those flags, and the
 * screen reacts by showing the sheet or the dialog. Text typed into the station fields restarts an
 * effect that runs a station search. Dates picked in the dialog go to the railway view model.
 */
@file:JvmName("TicketsScreenKt")

package app.ui.flow

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.bus.BusTicketsViewModel
import app.common.conditional
import app.common.dpToPackedSize
import app.components.TicketDatePickerDialog
import app.design.AppPalette
import app.design.LocalDesign
import app.fonts.AppFontFamily
import app.railways.MyTicketsViewModel
import app.railways.TrainSearchViewModel as RailwayTicketsViewModel
import app.railways.TransportTypeViewModel
import app.theme.LocalAppColors
import uz.atto.android.core.models.bus_tickets.Station
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.railways.TransportType
import uz.genesis.asop.R
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The position in this list is the index stored in selectedTab and handed to the tab content, so
 * reordering entries changes which content each tab shows; first is a drawable id and second a
 * string id.
 */
val tabItems = listOf(
    IntPair(R.drawable.ic_home_v2, R.string.home_page),
    IntPair(R.drawable.ic_history, R.string.history),
    IntPair(R.drawable.ic_menu_v2, R.string.menu)
)

@Composable
fun RowScope.TabItem(
    icon: Painter,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // weight(1f) splits the row evenly among the items, and fillMaxHeight works because the parent
    // row measures at IntrinsicSize.Max, so every item takes the tallest item's height and its
    // whole area is clickable.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxHeight(1f)
            .weight(1f)
            // The selected tab does not react to clicks
            .conditional(!selected) { clickable { onClick() } }
            .padding(top = 8.dp, bottom = 16.dp)
    ) {
        // The icon has no content description, so the label below is the only text for this tab.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = if (selected) AppPalette.Primary else AppPalette.Inactive
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = 8.dp),
            color = if (selected) LocalAppColors.current.text.primary else LocalAppColors.current.text.secondary,
            fontSize = dpToPackedSize(10),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketsScreen(
    transportTypeViewModel: TransportTypeViewModel,
    railwayTicketsViewModel: RailwayTicketsViewModel,
    busTicketsViewModel: BusTicketsViewModel,
    myTicketsViewModel: MyTicketsViewModel,
    navController: NavController,
    currentLocale: Locale,
    username: String?,
    onBackClick: () -> Unit,
    onShowPassengersBottomSheet: () -> Unit,
    onNavigateToFaq: () -> Unit,
    modifier: Modifier = Modifier
) {
    val palette = LocalDesign.current.palette
    // rememberSaveable keeps the chosen tab across configuration changes, and 0 starts the screen
    // on the first entry of tabItems.
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }
    val railwayUiState = railwayTicketsViewModel.uiState.collectAsStateWithLifecycle()
    val railwayStations = railwayTicketsViewModel.stations.collectAsStateWithLifecycle()
    val busStations = busTicketsViewModel.stations.collectAsStateWithLifecycle()
    val filteredStations = remember { mutableStateOf(emptyList<Station>()) }
    val transportState = transportTypeViewModel.uiState.collectAsStateWithLifecycle()
    val transportType = transportState.value.transportType
    val options = transportState.value.options
    // For buses both stations come from the transport-type view model, and for every other type
    // they come from the railway UI state; either may be null when nothing is picked yet.
    val fromStation = if (transportType == TransportType.Bus) transportState.value.fromStation else railwayUiState.value.fromStation
    val toStation = if (transportType == TransportType.Bus) transportState.value.toStation else railwayUiState.value.toStation
    val isSelectingFrom = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    val showStationSheet = remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open fully, and confirmValueChange returns false while
    // the station list scrolls, so the sheet refuses state changes such as a drag-dismiss in the
    // middle of a list fling.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { !listState.isScrollInProgress }
    )
    // Keyed on the station, so when the view model supplies a new station the field text resets to
    // its localized name; a null station gives empty text, and typed edits live only in this
    // holder until then.
    val fromStationName = remember(fromStation) { mutableStateOf(fromStation?.getName(currentLocale) ?: "") }
    val toStationName = remember(toStation) { mutableStateOf(toStation?.getName(currentLocale) ?: "") }
    // A remembered holder, not Compose state, so writing it never triggers recomposition. The
    // effect below and the sheet content (a station pick leaves it set, so the picked name starts
    // no search) read and write this same holder.
    val skipStationSearch = remember { Ref.BooleanRef().apply { element = true } }
    val fromFocusRequester = remember { FocusRequester() }
    val toFocusRequester = remember { FocusRequester() }
    val showDatePicker = remember { mutableStateOf(false) }

    // Restarts whenever either field's text or the from/to flag changes, and each restart cancels
    // the previous run.
    LaunchedEffect(fromStationName.value, toStationName.value, isSelectingFrom.value) {
        // The first run only reflects the initial station names
        if (skipStationSearch.element) {
            skipStationSearch.element = false
            return@LaunchedEffect
        }
        // The query is the text of the field being edited; for example, with isSelectingFrom true
        // and "ab" in the from field, the query is "ab".
        val query = if (isSelectingFrom.value) fromStationName.value else toStationName.value
        // Buses copy the collected bus station list into filteredStations, and other types hand
        // the query to the railway view model's search.
        if (transportType == TransportType.Bus) {
            filteredStations.value = busStations.value
        } else {
            railwayTicketsViewModel.searchStations(query)
        }
    }

    // This effect only opens the sheet; closing happens when onDismissRequest clears the flag,
    // which removes the ModalBottomSheet from composition.
    LaunchedEffect(showStationSheet.value, sheetState) {
        if (showStationSheet.value) {
            sheetState.show()
        }
    }

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // weight(1f) gives the body all height left over after the bottom bar is measured.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) {
            // AnimatedContent is keyed on the tab index, so each change of selectedTab animates
            // the old content out and the new one in.
            AnimatedContent(targetState = selectedTab.intValue, label = "") { tab ->
                TicketsTabContent(
                    tab,
                    onBackClick,
                    fromStation,
                    toStation,
                    transportType,
                    currentLocale,
                    options,
                    transportTypeViewModel,
                    railwayTicketsViewModel,
                    transportState,
                    railwayUiState,
                    busTicketsViewModel,
                    navController,
                    myTicketsViewModel,
                    username,
                    onShowPassengersBottomSheet,
                    onNavigateToFaq,
                    isSelectingFrom,
                    showStationSheet,
                    showDatePicker
                )
            }
        }
        // IntrinsicSize.Max sizes the row to its tallest tab item, which is what the items'
        // fillMaxHeight fills.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.background, RectangleShape)
                .navigationBarsPadding()
                .height(IntrinsicSize.Max)
        ) {
            var pendingTab = remember { 0 }
            val context = LocalContext.current
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    selectedTab.intValue = pendingTab
                }
            }
            // A click writes the index into selectedTab, which recomposes the bar with the new
            // selection and retargets AnimatedContent; clicks on the already selected tab are
            // ignored by TabItem.
            tabItems.forEachIndexed { index, item ->
                TabItem(
                    icon = painterResource(item.first),
                    text = stringResource(item.second),
                    selected = selectedTab.intValue == index,
                    onClick = {
                        pendingTab = index
                        selectedTab.intValue = index
                    }
                )
            }
        }
    }

    // The sheet exists in composition only while the flag is true.
    if (showStationSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showStationSheet.value = false },
            sheetState = sheetState,
            containerColor = LocalAppColors.current.background,
            contentColor = palette.onBackground,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            // The sheet shares fromStationName, toStationName, isSelectingFrom and
            // skipStationSearch with the search effect above, so its edits drive that effect, and
            // it shares filteredStations, which the effect fills for buses.
            StationSearchSheetContent(
                listState,
                showStationSheet,
                fromStationName,
                fromFocusRequester,
                isSelectingFrom,
                toStationName,
                toFocusRequester,
                transportType,
                railwayStations,
                coroutineScope,
                railwayTicketsViewModel,
                skipStationSearch,
                focusManager,
                filteredStations,
                currentLocale,
                transportTypeViewModel
            )
        }
    }

    // The dialog starts from the railway UI state's date; confirming forwards year, month and day
    // to the railway view model, and both confirm and cancel clear the flag, which removes the
    // dialog.
    if (showDatePicker.value) {
        TicketDatePickerDialog(
            railwayUiState.value.date,
            { year, month, day ->
                railwayTicketsViewModel.onDateSelected(year, month, day)
                // Cleared only after the date has been handed to the view model, so the dialog
                // closes once the pick is recorded.
                showDatePicker.value = false
            },
            { showDatePicker.value = false },
            LocalAppColors.current.surface.primary,
            LocalAppColors.current.text.primary,
            LocalAppColors.current.text.secondary,
            AppPalette.Primary,
            LocalAppColors.current.text.primary,
            Color.White
        )
    }
}

@Composable
fun RailwayStationItem(
    station: RailwayStation,
    modifier: Modifier = Modifier
) {
    // One row per station with a divider below it; the item adds no click handling itself, so a
    // caller makes it selectable through the modifier.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_travel_train),
                contentDescription = null,
                tint = AppPalette.IconTint
            )
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // A null name is shown as empty text rather than failing.
                Text(
                    text = station.name ?: "",
                    color = LocalAppColors.current.text.primary,
                    fontSize = dpToPackedSize(16),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily
                )
                // The subtitle is the same string resource for every station and does not depend
                // on the station's data.
                Text(
                    text = stringResource(R.string.uzbekistan),
                    modifier = Modifier.padding(top = 4.dp),
                    color = LocalAppColors.current.text.secondary,
                    fontSize = dpToPackedSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily
                )
            }
        }
        HorizontalDivider(color = LocalAppColors.current.border.secondary)
    }
}

/** The setter of the tickets screen's `var … by state` flags (BooleanToggleAction kinds 24 and 27). */
fun updateState(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    // Writing value makes every composable that reads this state recompose with the new flag.
    state.value = value
}
