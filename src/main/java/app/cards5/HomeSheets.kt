@file:Suppress("UNCHECKED_CAST")

package app.cards5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import flow.UiFlow
import java.util.Calendar
import qrpayment.BusPaymentType
import qrpayment.MetroPaymentType
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.fares.FareRegion
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.R

// The main screen's sheets under the names HomeScreenContent calls them by. Where the first commit
// has the sheet (the trip's details, the card's actions, the card removal) they call it; the others
// were written from their callers: what each is shown for (MainScreen's flows), what its pick
// sends (the merged lambdas' kinds) and the strings the first commit names for them.

/**
 * A Material bottom sheet over [sheetState] (MainScreen shows and hides it); hidden by a swipe or
 * a tap outside after it was shown, it runs [onDismiss], which clears the value showing it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeSheet(sheetState: ModalBottomSheetState, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    val shown = remember { mutableStateOf(false) }
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue != ModalBottomSheetValue.Hidden) {
            shown.value = true
        } else if (shown.value) {
            shown.value = false
            onDismiss()
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            Column(Modifier.fillMaxWidth().padding(16.dp).navigationBarsPadding(), content = content)
        },
        sheetState = sheetState,
    ) {}
}

@Composable
private fun SheetTitle(text: String) {
    Text(text, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(bottom = 8.dp))
}

@Composable
private fun SheetRow(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
}

/** The fare purchase sheet: the fare regions; a pick goes with the card (CardActionHandler kind 3). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ItemsSheet(regions: List<*>, onSelected: (Any?) -> Any?, sheetState: ModalBottomSheetState, onDismiss: () -> Unit) {
    HomeSheet(sheetState, onDismiss) {
        SheetTitle(stringResource(R.string.choose_region))
        regions.forEach { region ->
            SheetRow((region as FareRegion).name.orEmpty()) { onSelected(region) }
        }
    }
}

/** The QR payment sheet: bus or metro; the pick goes with the card (CardActionHandler kind 4). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActionSheet(onSelected: (Any?) -> Any?, sheetState: ModalBottomSheetState, onDismiss: () -> Unit) {
    HomeSheet(sheetState, onDismiss) {
        SheetTitle(stringResource(R.string.qr_payment))
        SheetRow(stringResource(R.string.bus)) { onSelected(BusPaymentType) }
        SheetRow(stringResource(R.string.metro)) { onSelected(MetroPaymentType) }
    }
}

/**
 * The trip history's card filter: the cards by group; a pick (all, or one card of a group) is
 * the filter applied (ActionAdapter kind 17).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GroupedItemsSheet(
    groups: Map<*, *>, onSelected: (Any?) -> Any?, modifier: Modifier, sheetState: ModalBottomSheetState,
    onDismiss: () -> Unit,
) {
    HomeSheet(sheetState, onDismiss) {
        SheetRow(stringResource(R.string.all)) { onSelected(groups) }
        groups.forEach { (group, cards) ->
            Text(group.toString(), fontWeight = FontWeight.Bold, modifier = modifier.padding(top = 8.dp))
            (cards as List<*>).forEach { card ->
                val c = card as AbstractCard
                SheetRow(c.name ?: c.number.orEmpty()) { onSelected(mapOf(group to listOf(c))) }
            }
        }
    }
}

/** The trip's details: the first commit's trip sheet (flow.UiFlow.TripDetails). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TripSheet(
    trip: Trip?, sheetState: ModalBottomSheetState, onDismiss: () -> Unit, showTripQr: (Any?) -> Any?,
    showFiscalQr: (Any?) -> Any?,
) = UiFlow.TripDetails(trip, sheetState, onDismiss, showTripQr, showFiscalQr, null, currentComposer, 0)

/**
 * The trip history's month pick for a card ([pair]: the card and its month and year): the last
 * twelve months; a pick sends month (1-12) and year (ForwardingLambda kind 2).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PairSheet(pair: Pair<*, *>?, onSelected: (Any?, Any?) -> Any?, sheetState: ModalBottomSheetState, onDismiss: () -> Unit) {
    val months = listOf(
        R.string.january, R.string.february, R.string.march, R.string.april, R.string.may, R.string.june,
        R.string.july, R.string.august, R.string.september, R.string.october, R.string.november, R.string.december,
    )
    HomeSheet(sheetState, onDismiss) {
        SheetTitle(stringResource(R.string.choose_date))
        val calendar = Calendar.getInstance()
        repeat(12) {
            val month = calendar.get(Calendar.MONTH)
            val year = calendar.get(Calendar.YEAR)
            SheetRow("${stringResource(months[month])} $year") { onSelected(month + 1, year) }
            calendar.add(Calendar.MONTH, -1)
        }
    }
}

/** A ticket: its fare, balance and expiry, and its auto-renewal, which the action turns (TicketSelection). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TicketSheet(ticket: Ticket, onAction: (Any?) -> Any?, sheetState: ModalBottomSheetState, onDismiss: () -> Unit) {
    HomeSheet(sheetState, onDismiss) {
        SheetTitle(ticket.fare?.name.orEmpty())
        listOfNotNull(ticket.balance?.toPlainString(), ticket.expiryDate).forEach { Text(it, Modifier.padding(top = 4.dp)) }
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text(stringResource(R.string.ticket_auto_renew), Modifier.weight(1f))
            Switch(checked = ticket.autoRenew == true, onCheckedChange = { onAction(ticket) })
        }
    }
}

/**
 * The card's actions: the first commit's CardActionsSheet (top up, history, block, pay the debts
 * where offered, make main, rename, remove), each sending its event (ActionAdapter kinds 10-15, 9).
 */
@Composable
fun CardDetailsSheet(
    card: AbstractCard?, onDismiss: () -> Unit, modifier: Modifier, onTopUp: (Any?) -> Any?,
    onShowCardHistory: (Any?) -> Any?, onChangeBlockStatus: (Any?) -> Any?, onPayDebts: ((Any?) -> Any?)?,
    onSetMain: (Any?) -> Any?, onChangeName: (Any?) -> Any?, onRemove: (Any?) -> Any?,
) = CardActionsSheet(
    card, onDismiss, { it: TransportCard -> onTopUp(it) }, { onShowCardHistory(it) }, { onChangeBlockStatus(it) },
    onPayDebts?.let { pay -> { c: AbstractCard -> pay(c) } }, { onSetMain(it) }, { onChangeName(it) }, { onRemove(it) },
)

/** The card removal dialog: the first commit's RemoveCardDialog (CardDeleteRequest on confirm). */
@Composable
fun ActiveCardSheet(card: AbstractCard?, onConfirm: (Any?) -> Any?, onDismiss: () -> Unit) =
    RemoveCardDialog(card, { onConfirm(it) }, onDismiss)
