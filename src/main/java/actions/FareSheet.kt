package actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cards5.MonthlyFareCard
import app.cards5.PrepaidFareCard
import components.ubuButton
import format.formatTicketAmount
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.fares.Fare
import uz.atto.android.core.models.fares.FareDetails
import uz.atto.android.core.models.fares.FareGroup
import uz.atto.android.core.models.fares.FareRegion
import uz.atto.android.core.models.fares.MonthlyFare
import uz.genesis.asop.R
import java.math.BigDecimal

/**
 * The region the fare screens buy in and the auto-renewal choice of the last purchase: the buy
 * sheet knows the fare but not the region its onBuyFare(region, fare) asks for, so the screen
 * that shows it provides this.
 */
class FareSheetHost(val region: FareRegion) {
    var autoRenew: Boolean = true
}

val LocalFareSheetHost = staticCompositionLocalOf<FareSheetHost?> { null }

/**
 * The buy sheet's body (FareSheetContent variant 1 in its compiled form): the card, the title, the
 * fare's note, the auto-renewal switch, the fee and the validity ([prolong] over [days]), and the
 * buy button, which hands the region and the fare to [onBuyFare] with the switch's choice kept in
 * the [FareSheetHost].
 */
@Composable
fun ColumnScope.fareSheetContent(
    card: TransportCard,
    fare: Fare?,
    autoRenewal: MutableState<Boolean>,
    amount: BigDecimal,
    prolong: String,
    days: String,
    details: FareDetails?,
    onBuyFare: (FareRegion, Fare) -> Unit,
) {
    val host = LocalFareSheetHost.current
    val sidePadding = Modifier.padding(horizontal = 15.dp)
    Text(listOfNotNull(card.name, card.number).joinToString(" "), sidePadding.padding(top = 8.dp), style = MaterialTheme.typography.j)
    Text(stringResource(R.string.buying_fare), sidePadding.padding(top = 24.dp, bottom = 8.dp), style = MaterialTheme.typography.c)
    val note = fare?.note
    // An empty note shows nothing; one made of spaces still shows.
    if (!note.isNullOrEmpty()) {
        Text(note, sidePadding, style = MaterialTheme.typography.j)
    }
    Divider(Modifier.padding(horizontal = 15.dp, vertical = 24.dp))
    Row(sidePadding.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.turn_on_auto_renewal), Modifier.weight(1f), style = MaterialTheme.typography.j)
        Switch(checked = autoRenewal.value, onCheckedChange = { autoRenewal.value = it })
    }
    Column(sidePadding.fillMaxWidth().padding(top = 24.dp)) {
        Text(stringResource(R.string.amount) + ": " + formatTicketAmount(amount) + " " + stringResource(R.string.uzs), style = MaterialTheme.typography.j)
        Text(prolong, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.h)
        Text(days, style = MaterialTheme.typography.j)
    }
    ubuButton(
        text = stringResource(R.string.pay),
        onClick = {
            if (host != null && fare != null && details != null) {
                host.autoRenew = autoRenewal.value
                onBuyFare(host.region, fare)
            }
        },
        modifier = Modifier.fillMaxWidth().padding(15.dp, 24.dp),
        enabled = host != null && fare != null && details != null,
    )
}

/**
 * One fare group of a region: its name and description, a card a prepaid fare, and a card for
 * this and next month's pass. Groups of another transport type than the tab's [transportType] are
 * left out (a plain bus group shows on both tabs). A month that can't be bought shows its message
 * through [onShowSnackbar] instead of opening the sheet.
 */
@Composable
fun fareRegionGroup(
    fareGroup: FareGroup,
    transportType: String,
    onBuyFareClick: (MonthlyFare?, FareDetails) -> Unit,
    onShowSnackbar: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val type = fareGroup.type
    if (type != null && type != FareGroup.FARE_TYPE_BUS && type != transportType) return
    Column(modifier.fillMaxWidth()) {
        fareGroup.name?.let { Text(it, Modifier.padding(top = 20.dp, bottom = 4.dp), style = MaterialTheme.typography.h) }
        fareGroup.description?.let { Text(it, Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.j) }
        fareGroup.fareDetails.orEmpty().forEach { details ->
            PrepaidFareCard(details, { onBuyFareClick(null, it) }, Modifier.fillMaxWidth().padding(top = 8.dp))
        }
        val monthly = fareGroup.monthlyFares
        val monthlyDetails = monthly?.fareDetails
        if (monthlyDetails != null) {
            listOfNotNull(monthly.currentMonth, monthly.nextMonth).forEach { month ->
                MonthlyFareCard(
                    monthlyDetails,
                    month,
                    { details, chosen ->
                        if (chosen.available == false) onShowSnackbar(chosen.message.orEmpty()) else onBuyFareClick(chosen, details)
                    },
                    Modifier.fillMaxWidth().padding(top = 8.dp),
                )
            }
        }
    }
}
