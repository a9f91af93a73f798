@file:Suppress("UNCHECKED_CAST")

package app.ui.flow

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.coroutines4.CaptureLambda
import app.railways.BusAndTrainTicketsViewModel
import app.railways.LoadMoreOrders
import app.railways.TicketsUiState
import uz.atto.android.core.models.railways.TransportType

/**
 * One page of the bus orders screen's tabs: page 0 the active orders, any other the archived ones,
 * drawn by the orders list's compiled item content (CaptureLambda kind 2, ContentInnerLambda kind
 * 1). A tap on an order hands its index on the page to onPageChanged; near the end of the list the
 * page asks for more through onTabSelected with its own index.
 */
@Composable
fun TicketsTabsContent(
    page: Int,
    state: TicketsUiState,
    selectedTab: MutableIntState,
    onTabSelected: (Int) -> Unit,
    onPageChanged: (Int) -> Unit,
) {
    val orders = if (page == 0) state.activeTickets else state.archivedTickets
    val onSelectOrder: (Any?) -> Unit = remember(orders, onPageChanged) { { order -> onPageChanged(orders.indexOf(order)) } }
    val onLoadMore: (Any?) -> Unit = remember(page, onTabSelected) { { _ -> onTabSelected(page) } }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = CaptureLambda(orders, onSelectOrder, state, onLoadMore, selectedTab, 2) as LazyListScope.() -> Unit,
    )
}

/** A tab of the bus orders screen asks for more orders: the next page of bus and of train orders. */
fun BusAndTrainTicketsViewModel.onTabSelected(tab: Int) {
    handleAction(LoadMoreOrders(TransportType.Bus))
    handleAction(LoadMoreOrders(TransportType.Train))
}
