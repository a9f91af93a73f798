package app.cards2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.transit.CardHistoryViewModel
import app.transit.CardTransactionTypeSummaryItem
import app.transit.TransportTransactionItem
import uz.atto.android.core.models.qr.QrInfo
import uz.genesis.asop.R

// The trip history screen's (TripHistoryScreen) tabs and pages, which the first commit names but
// lacks: written from that screen's calls.

/** The two tabs over the pages: the month's rides (0) and its summary by transport type (1). */
@Composable
fun TripHistoryTabs(selectedTab: MutableIntState) {
    listOf(R.string.history, R.string.trip_history_summary).forEachIndexed { index, title ->
        Tab(
            selected = selectedTab.intValue == index,
            onClick = { selectedTab.intValue = index },
            text = { Text(stringResource(title)) },
        )
    }
}

/**
 * Page [page] of the trip history: 0 the month's rides (a tap opens the ride; a ride paid by bus QR
 * also offers its QR payment, and the hint over the list tells of them the first time), 1 the
 * month's summary by transport type. A spinner shows while the page loads, the empty text when it
 * has nothing.
 */
@Composable
fun TripHistoryPage(
    page: Int,
    viewModel: CardHistoryViewModel,
    showRecentQrPaymentsHint: Boolean,
    onShowRecentQrPaymentsHint: () -> Unit,
    textColor: Color,
    onRecentQrClick: (Any) -> Unit,
    transactions: List<TransportTransactionItem>,
    onTripClick: (Any) -> Unit,
    transactionsLoading: Boolean,
    isDark: Boolean,
    modifier: Modifier,
    summary: List<CardTransactionTypeSummaryItem>,
    summaryLoading: Boolean,
) {
    val loading = if (page == 0) transactionsLoading else summaryLoading
    val empty = if (page == 0) transactions.isEmpty() else summary.isEmpty()
    Box(modifier.fillMaxSize()) {
        when {
            loading && empty -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            empty -> Text(stringResource(R.string.history_empty), color = textColor, modifier = Modifier.align(Alignment.Center))
            page == 0 -> {
                val withQr = showRecentQrPaymentsHint && transactions.any { it.busQr != null }
                if (withQr) LaunchedEffect(Unit) { onShowRecentQrPaymentsHint() }
                LazyColumn(Modifier.fillMaxSize()) {
                    if (withQr) {
                        item { Text(stringResource(R.string.qr_payment), color = textColor, modifier = Modifier.padding(20.dp, 8.dp)) }
                    }
                    items(transactions) { trip ->
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { onTripClick(trip) }.padding(20.dp, 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(listOfNotNull(trip.transportType, trip.route).joinToString(" "), color = textColor)
                            Text(trip.amount?.toPlainString().orEmpty(), color = textColor)
                        }
                        if (trip.busQr != null) {
                            Text(
                                stringResource(R.string.qr_payment),
                                color = if (isDark) Color.White else Color(0xFF1E88E5),
                                modifier = Modifier
                                    .clickable { onRecentQrClick(QrInfo(id = trip.busQrId, qr = trip.busQr)) }
                                    .padding(20.dp, 4.dp),
                            )
                        }
                    }
                    if (transactionsLoading) item { CircularProgressIndicator(Modifier.padding(20.dp)) }
                }
            }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                items(summary) { line ->
                    Row(Modifier.fillMaxWidth().padding(20.dp, 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text("${line.transportType.orEmpty()} × ${line.count}", color = textColor)
                        Text(line.amount.toPlainString(), color = textColor)
                    }
                }
            }
        }
    }
}
