package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AppTheme
import app.hybrid.Formatters
import java.util.Locale
import uz.atto.android.core.models.bus_tickets.BusStationLocation
import uz.atto.android.core.models.bus_tickets.BusTrip
import uz.genesis.asop.R

/**
 * One bus trip of a list: departure and arrival times, the two places (the trip's own station
 * names, else the chosen locations' names in locale), the bus and its free seats, and the fare
 * with the service fee. A tap chooses the trip.
 */
@Composable
fun BusTripItem(
    trip: BusTrip,
    locale: Locale,
    fromLocation: BusStationLocation?,
    toLocation: BusStationLocation?,
    modifier: Modifier,
    onSelectTrip: (BusTrip) -> Unit,
) = BusTripItem(trip, fromLocation?.getName(locale), toLocation?.getName(locale), modifier, onSelectTrip)

/** The same card with the places' names already in locale (the trips screen's stations). */
@Composable
fun BusTripItem(trip: BusTrip, fromName: String?, toName: String?, modifier: Modifier, onSelectTrip: (BusTrip) -> Unit) {
    val colors = AppTheme.colors
    // The server sends times as "yyyy-MM-dd HH:mm:ss"; the card shows the hour and minute.
    val departure = Formatters.convertDate("yyyy-MM-dd HH:mm:ss", "HH:mm", trip.departureTime)
    val arrival = Formatters.convertDate("yyyy-MM-dd HH:mm:ss", "HH:mm", trip.arrivalTime)
    val from = trip.stationFrom ?: fromName
    val to = trip.stationTo ?: toName
    val fare = trip.priceWithServiceFee ?: trip.price
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colors.cardBackground)
            .clickable { onSelectTrip(trip) }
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
