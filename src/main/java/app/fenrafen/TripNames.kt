package app.fenrafen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.parking.theme.ParkingColorScheme
import app.ui.components.BusTripItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.bus_tickets.BusTrip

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

/** One trip of the search results (BusTripItem), the chosen stations' names in locale; a tap chooses the trip. */
@Composable
fun TripItem(
    trip: BusTrip,
    locale: Locale,
    origin: BusStation?,
    destination: BusStation?,
    onTripClick: (BusTrip) -> Unit
) = BusTripItem(trip, origin?.getName(locale), destination?.getName(locale), Modifier.padding(bottom = 8.dp), onTripClick)
