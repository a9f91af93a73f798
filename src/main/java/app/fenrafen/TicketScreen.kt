/*
 * Draws the bus trip screen: a header with the route title, a close button and a subtitle, a
 * horizontal row of dates, then either the trip list or an empty-state message. TicketScreen
 * collects the route, date and trips from BusTicketViewModel and passes them to TicketContent,
 * which keeps no data of its own and reports taps only through its callbacks. A chosen date goes
 * back to the view model's onTripsDateSelected, and the new values flow down again and recompose
 * the content.
 */
package app.fenrafen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.colors.AppColors
import app.common.AppTheme
import app.common.dpToPackedSizeFromLocal
import theme.FontFamilies
import app.tickets.BusTicketViewModel
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.genesis.asop.R
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.text.SimpleDateFormat

@Composable
fun TicketScreen(
    viewModel: BusTicketViewModel,
    currentLocale: Locale,
    onBackClick: () -> Unit,
    onTripClick: (TripInfo) -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle reads each flow only while the lifecycle is at least started,
    // then resumes with the latest value.
    val origin by viewModel.origin.collectAsStateWithLifecycle()
    val destination by viewModel.destination.collectAsStateWithLifecycle()
    val tripDate by viewModel.tripDate.collectAsStateWithLifecycle()
    val trips by viewModel.seatsStateFlow.collectAsStateWithLifecycle()
    TicketContent(
        origin, destination, tripDate, trips, currentLocale, onBackClick, viewModel::onTripsDateSelected, onTripClick, modifier
    )
}

@Composable
fun TicketContent(
    origin: BusStation?,
    destination: BusStation?,
    tripDate: Date,
    trips: List<TripInfo>,
    currentLocale: Locale,
    onBackClick: () -> Unit,
    onDateSelected: (Date) -> Unit,
    onTripClick: (TripInfo) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null station leaves its side of the dash empty. The two stations and the locale are keys,
    // so the title is rebuilt when any of them changes.
    val title = remember(origin, destination, currentLocale) {
        "${origin?.getName(currentLocale) ?: ""} - ${destination?.getName(currentLocale) ?: ""}"
    }
    // background comes before systemBarsPadding, so the colour fills behind the system bars while
    // the content is inset from them.
    Column(modifier = modifier.fillMaxSize().background(AppTheme.colors.background).systemBarsPadding()) {
        Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 16.dp)) {
            // Заголовок
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = title,
                    color = AppTheme.colors.text.primary,
                    fontSize = dpToPackedSizeFromLocal(18),
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamilies.golos,
                    lineHeight = dpToPackedSizeFromLocal(24),
                    modifier = Modifier
                )
                // Modifier order matters: the 32dp circle is painted first, clip keeps the click
                // ripple inside it, and the trailing 10dp padding leaves 12dp for the icon.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    tint = AppTheme.colors.auxiliary.info,
                    modifier = Modifier.size(32.dp)
                        .background(AppTheme.colors.auxiliary.background, CircleShape)
                        .clip(CircleShape)
                        .clickable(onClick = onBackClick)
                        .padding(10.dp)
                )
            }
            // Подзаголовок
            Text(
                text = stringResource(R.string.bus_ticket_title),
                color = AppColors.grayBtn,
                fontWeight = FontWeight.Light,
                fontFamily = FontFamilies.golos,
                fontSize = dpToPackedSizeFromLocal(12),
                lineHeight = dpToPackedSizeFromLocal(12),
                modifier = Modifier.border(1.dp, AppColors.grayBtn, RoundedCornerShape(6.dp)).padding(4.dp)
            )
        }

        // Calendar
        val datePickerState = rememberLazyListState()

        // One calendar is kept for this composition and shared: the lines below move it to the
        // trip date, and dateItems receives the same mutable object.
        val calendar = remember { Calendar.getInstance() }
        // The From values are remembered without keys and computed before any line below moves the
        // calendar, so they hold the date of first composition and never change later; placing
        // them after the active lines would make them capture the trip date instead.
        val dayFrom = remember { calendar.get(Calendar.DAY_OF_MONTH) }
        val monthFrom = remember { calendar.get(Calendar.MONTH) }
        val yearFrom = remember { calendar.get(Calendar.YEAR) }
        // Gives labels like "5 Mar, Tue" in an English locale. It uses currentLocale.
        val dateFormat2 = remember(currentLocale) { SimpleDateFormat("d MMM, EE", currentLocale) }
        // The shared calendar is moved to the selected trip date before each read
        val activeDay = remember(tripDate) { calendar.apply { time = tripDate }.get(Calendar.DAY_OF_MONTH) }
        // Each value keyed on tripDate sets the calendar again rather than relying on the line
        // above. Calendar.MONTH counts from 0, so a trip date in March gives activeMonth 2.
        val activeMonth = remember(tripDate) { calendar.apply { time = tripDate }.get(Calendar.MONTH) }
        val activeYear = remember(tripDate) { calendar.apply { time = tripDate }.get(Calendar.YEAR) }
        // The two colours are read here and passed on as plain values, since the LazyRow builder
        // lambda that calls dateItems is not a composable scope.
        val colors = AppTheme.colors
        val colorT = colors.text.primary
        val colorT2 = colors.accent.primary
        // DatetimePicker
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            state = datePickerState,
            contentPadding = PaddingValues(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // dateItems gets the first-composition date, the selected trip date, both colours, the
            // label formatter and onDateSelected; datePickerState keeps the row's scroll position
            // across recompositions.
            dateItems(
                calendar, dayFrom, monthFrom, yearFrom,
                activeDay, activeMonth, activeYear,
                colorT, colorT2, dateFormat2, onDateSelected
            )
        }

        // Trips List
        if (trips.isNotEmpty()) {
            // weight(1f) gives the list only the height left below the header and date row, so it
            // scrolls inside that space.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f).padding(
                    start = 15.dp,
                    top = 15.dp,
                    end = 15.dp
                )
            ) {
                // Items have no key, so rows are tracked by position in the list.
                items(trips) { trip -> TripItem(trip, currentLocale, origin, destination, onTripClick) }
            }
        } else {
            // With no trips, the Box fills the remaining space and centres the icon and both
            // messages.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        painter = painterResource(R.drawable.ic_no_trips),
                        contentDescription = null,
                        tint = AppColors.grayWhite,
                        modifier = Modifier.padding(bottom = 20.dp)
                    )
                    Text(stringResource(R.string.no_tickets), fontSize = dpToPackedSizeFromLocal(20), color = AppTheme.colors.text.primary,
                        fontWeight = FontWeight.Medium, fontFamily = FontFamilies.golos, lineHeight = dpToPackedSizeFromLocal(28),
                        modifier = Modifier.padding(bottom = 8.dp))
                    // The 40dp bottom padding inside the centred column lifts the whole group
                    // above the true centre.
                    Text(stringResource(R.string.no_trips_for_selected_date),
                        color = AppTheme.colors.text.secondary,
                        fontWeight = FontWeight.Medium, lineHeight = dpToPackedSizeFromLocal(20), fontSize = dpToPackedSizeFromLocal(14),
                        modifier = Modifier.padding(bottom = 40.dp), fontFamily = FontFamilies.golos, textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
