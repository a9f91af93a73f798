package app.fenrafen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AppTheme
import app.parking.theme.ParkingColorScheme
import app.hybrid.Formatters
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.bus_tickets.BusTrip
import uz.genesis.asop.R

/** The close button's colours (the scheme's round icon button), as the trips screen reads them. */
class AuxiliaryColors(val info: Color, val background: Color)

internal val ParkingColorScheme.auxiliary: AuxiliaryColors
    get() = AuxiliaryColors(info = closeDetailsIcon.tint, background = closeDetailsIcon.background)

/** The accent colour at its primary (strongest) strength: the accent itself. */
internal val Color.primary: Color get() = this

/** A bus trip of the search results, under the name the trips screen uses. */
typealias TripInfo = BusTrip

/** The trips screen's date strip: the endless row of days (DatePickerRowContent). */
fun LazyListScope.dateItems(
    calendar: Calendar,
    dayFrom: Int,
    monthFrom: Int,
    yearFrom: Int,
    activeDay: Int,
    activeMonth: Int,
    activeYear: Int,
    selectedColor: Color,
    otherColor: Color,
    dateFormat: SimpleDateFormat,
    onDateSelected: (Date) -> Unit
) = DatePickerRowContent(
    calendar, dayFrom, monthFrom, yearFrom, activeDay, activeMonth, activeYear,
    selectedColor, otherColor, dateFormat, onDateSelected
)

/**
 * One trip of the search results: departure and arrival times, the two stations (the trip's own
 * names, else the chosen stations' names in locale), the bus and its free seats, and the fare with
 * the service fee. A tap chooses the trip.
 */
@Composable
fun TripItem(
    trip: BusTrip,
    locale: Locale,
    origin: BusStation?,
    destination: BusStation?,
    onTripClick: (BusTrip) -> Unit
) {
    val colors = AppTheme.colors
    // The server sends times as "yyyy-MM-dd HH:mm:ss"; the card shows the hour and minute.
    val departure = Formatters.convertDate("yyyy-MM-dd HH:mm:ss", "HH:mm", trip.departureTime)
    val arrival = Formatters.convertDate("yyyy-MM-dd HH:mm:ss", "HH:mm", trip.arrivalTime)
    val from = trip.stationFrom ?: origin?.getName(locale)
    val to = trip.stationTo ?: destination?.getName(locale)
    val fare = trip.priceWithServiceFee ?: trip.price
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.cardBackground)
            .clickable { onTripClick(trip) }
            .padding(16.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(departure.orEmpty(), color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            Text(arrival.orEmpty(), color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Medium)
        }
        Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(from.orEmpty(), color = colors.textSecondary, fontSize = 14.sp)
            Text(to.orEmpty(), color = colors.textSecondary, fontSize = 14.sp)
        }
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                listOfNotNull(trip.busModel, trip.freeSeats?.toString()).joinToString(" · "),
                color = colors.textSecondary,
                fontSize = 14.sp
            )
            if (fare != null) {
                Text("${fare.toPlainString()} ${stringResource(R.string.uzs)}", color = colors.accent, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}
