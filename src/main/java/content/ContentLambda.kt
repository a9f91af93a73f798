/*
 * Supplies the card history scaffold's slot content through one Function3 object whose kind picks
 * either a snackbar host or the history body. The body collects the month title, trip list and
 * loading flag from the activity's history view model. It also listens to the view model's events
 * and opens QrPaymentDetailsActivity for each QrInfo. The month buttons shift the month by one,
 * reaching the last row asks for more trips, and tapping a row stores that trip in the activity's
 * selectedItemState.
 */
package content

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import uz.atto.android.core.models.qr.QrInfo
import uz.genesis.asop.R
import uz.genesis.asop.ui.cards.CardHistoryActivity
import uz.genesis.asop.ui.main.QrPaymentDetailsActivity

/**
 * Composable slots of the card history's scaffold (SwitchingComposableLambda case 3); [kind]
 * selects the body. Kind 13 is the snackbar host over the captured host state; kind 14 the
 * screen's body: the month (with the previous and next month), the month's trips (paged: the
 * next page loads at the list's end), a tap on a trip selecting it for the trip sheet. The body
 * also opens the trip QR that the view model asks for (CardHistoryViewModel.events).
 */
class ContentLambda(private val kind: Int, private val captured: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is the slot's argument (the scaffold padding, for the body), and p2 is the composer the
     * slot runs under.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every kind other than 13 is treated as the body, so captured must then be a
        // CardHistoryActivity and p1 a PaddingValues, or the casts throw ClassCastException.
        val body: @Composable () -> Unit = when (kind) {
            13 -> ({ SnackbarHost(captured as SnackbarHostState) })
            else -> ({ CardHistoryBody(captured as CardHistoryActivity, p1 as PaddingValues) })
        }
        (body as (Composer, Int) -> Unit).invoke(p2 as Composer, 0)
        return Unit
    }
}

@Composable
private fun CardHistoryBody(activity: CardHistoryActivity, padding: PaddingValues) {
    val viewModel = activity.historyViewModel.value
    val month by viewModel.monthTitle.collectAsState()
    val trips by viewModel.transactions.collectAsState()
    val loading by viewModel.transactionsLoading.collectAsState()
    // Keyed on the view model, so one collector keeps running across recompositions until the body
    // leaves composition. Events that aren't QrInfo are ignored.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            if (event is QrInfo) {
                // The QrInfo travels in the intent under the key qr_info, and the details activity
                // has to read it by that same key.
                activity.startActivity(Intent(activity, QrPaymentDetailsActivity::class.java).putExtra("qr_info", event))
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(padding)) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            // shiftMonth takes an offset: -1 moves to the previous month and 1 to the next.
            TextButton({ viewModel.shiftMonth(-1) }) { Text("<") }
            Text(month, fontWeight = FontWeight.Bold)
            TextButton({ viewModel.shiftMonth(1) }) { Text(">") }
        }
        // The empty message shows only once loading ends, so an empty list during the first load
        // shows the spinner instead.
        if (trips.isEmpty() && !loading) {
            Text(stringResource(R.string.history_empty), Modifier.padding(16.dp))
        }
        // weight(1f) gives the list whatever height is left below the month row and the empty
        // message.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            itemsIndexed(trips) { index, trip ->
                if (index == trips.lastIndex) {
                    // Only the last row starts a load. Keying on trips.size runs it once per list
                    // length: with 20 trips, row 19 loads once, and when a page grows the list to
                    // 40, row 39 asks again. Recompositions at the same length don't trigger
                    // another load.
                    LaunchedEffect(trips.size) { viewModel.loadTransactions() }
                }
                // Clickable comes before padding, so the whole padded row reacts to taps. The
                // chosen trip goes to selectedItemState for the trip sheet.
                Row(
                    Modifier.fillMaxWidth().clickable { activity.selectedItemState.value = trip }.padding(16.dp),
                    Arrangement.SpaceBetween
                ) {
                    Column(Modifier.weight(1f)) {
                        // The title falls back from route to fareName to an empty string; the date
                        // falls back from terminalDate to paymentDate.
                        Text(trip.route ?: trip.fareName.orEmpty(), fontWeight = FontWeight.Medium)
                        Text(trip.terminalDate ?: trip.paymentDate.orEmpty())
                    }
                    // A trip with no amount shows no amount text. toPlainString avoids exponent
                    // notation, so 1E+4 prints as 10000.
                    trip.amount?.let { Text(stringResource(R.string.sum_format, it.toPlainString())) }
                }
                Divider()
            }
            if (loading) {
                // While a page loads, a spinner is added after the rows already shown.
                item { CircularProgressIndicator(Modifier.padding(16.dp)) }
            }
        }
    }
}
