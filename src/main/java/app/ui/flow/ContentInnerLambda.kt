/*
 * Renders one row of a lazy list, and kind picks the form: a bus trip card, a dated ticket history
 * row, or a daily order row. The list calls invoke with the composer; the second argument is the
 * row index, and no row reads the first. Each row casts its data back from the five untyped
 * fields, so one field can hold a locale in one kind and a load-more callback in another. Ticket
 * and daily rows also start paging through SideEffect once the index comes near the end of the
 * loaded data.
 */
package app.ui.flow

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.auth.ui.AuthUiState
import app.auth.ui.AuthViewModel
import app.auth.ui.ConfirmRoute
import app.auth.ui.LoginRoute
import app.auth.ui.RegisterRoute
import app.auth.ui.RestorePasswordPhoneNumberRoute
import app.auth.ui.RestorePasswordSmsCodeRoute
import app.auth.ui.StartRoute
import app.components.nonScaledSp
import app.fonts.AppFonts
import app.hybrid.Formatters
import app.railways.TicketsUiState
import c5.L
import app.theme.LocalAppTheme
import app.ui.components.BusTripItem
import r5.a_2
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTrip
import uz.atto.android.core.models.fares.FareGroup
import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.TransportType
import uz.genesis.asop.R
import java.math.BigDecimal
import java.util.Locale

/**
 * Single composable lambda shared by five list/pager slots. The five untyped fields mean different
 * things per kind, and each branch casts them back, so the argument order in a constructor must
 * match the casts in its branch or invoke throws ClassCastException. Kind 0 is built with the
 * primary constructor directly. Kinds 2 (fares pager) and 3 (sign-in routes) are in
 * ContentInnerLambdaUnreachedCases.kt: nothing builds them.
 */
class ContentInnerLambda(
    val state: Any?,
    val onClick: Any?,
    val locale: Any?,
    val label: Any?,
    val extra: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    // A class can't take a composable function type (the compiler leaves out the erased invoke a
    // list item calls), so it is the composable's compiled form (item, index, composer, changed).
    override val arity: Int get() = 4

    /**
     * Bus trip list: maps to kind 4, which invoke does not name, so it reaches itemsTrips through
     * the else branch. Trips go to state, the callback to onClick, and the two stations to label
     * and extra.
     */
    constructor(
        trips: List<BusTrip>,
        locale: Locale,
        fromBusStation: BusStation?,
        toBusStation: BusStation?,
        onSelectTrip: (BusTrip) -> Unit,
    ) : this(trips, onSelectTrip, locale, fromBusStation, toBusStation, 4)

    /**
     * Daily order list, kind 1: tickets go to state, onSelectOrder to onClick, onLoadMore to
     * locale, the list to label and the tab holder to extra, which is the order itemsDaily casts
     * them in.
     */
    constructor(
        ordersList: List<Any>,
        onSelectOrder: (Any) -> Unit,
        tickets: TicketsUiState,
        onLoadMore: (Any) -> Unit,
        selectedTab: MutableIntState,
    ) : this(tickets, onSelectOrder, onLoadMore, ordersList, selectedTab, 1)

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?) {
        // Any kind other than 0 and 1 falls to itemsTrips.
        val item: @Composable () -> Unit = {
            when (kind) {
                0 -> itemsTickets(p1, p2)
                1 -> itemsDaily(p1, p2)
                else -> itemsTrips(p1, p2)
            }
        }
        // Calling the lambda in its compiled shape passes the list's composer in. The caller's
        // changed flags are not forwarded; 0 is passed instead.
        @Suppress("UNCHECKED_CAST")
        (item as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, 0)
    }

    @Composable
    private fun itemsTrips(
        content: Any?,
        route: Any?,
    ) {
        val trips = state as List<BusTrip>
        val toState = locale as Locale
        val fromBusStation = label as BusStation?
        val toBusStation = extra as BusStation?
        val onSelectOrder = onClick as (BusTrip) -> Unit
        // An index past the end of the list throws IndexOutOfBoundsException.
        val trip = trips[route as Int]

        // A null station gives a null location, and BusTripItem receives that null.
        val fromLocation = fromBusStation?.location
        val toLocation = toBusStation?.location
        val pageMargin = 8.dp

        BusTripItem(
            trip,
            toState,
            fromLocation,
            toLocation,
            Modifier.padding(bottom = pageMargin),
            onSelectOrder,
        )
    }

    @Composable
    private fun itemsTickets(
        content: Any?,
        route: Any?,
    ) {
        val tickets = state as TicketsUiState
        val onSelectOrder = onClick as (Any?) -> Unit
        val onLoadMore = locale as (Any) -> Unit
        val todayDate = label as String
        val yesterdayDate = extra as String
        val index = route as Int
        // getOrNull(index - 1) gives null for row 0, so the first row always shows its date header
        // when it has a date.
        val currentOrder = tickets.allTickets[index]
        val previousOrder = tickets.allTickets.getOrNull(index - 1)
        val orderType = when (currentOrder) {
            is BusTicketOrder -> TransportType.Bus
            is HistoryOrder -> TransportType.Train
            else -> null
        }
        // Recomputed only when currentOrder changes. An order of neither type, or a null sum, is
        // formatted as zero.
        val orderSumText = remember(currentOrder) {
            val orderSum = when (currentOrder) {
                is BusTicketOrder -> currentOrder.totalSum
                is HistoryOrder -> currentOrder.amount
                else -> null
            }
            Formatters.formatAmount(orderSum ?: BigDecimal.ZERO)
        }

        // dateOf keeps the first ten characters, the yyyy-MM-dd part of a departure timestamp, so
        // two orders on the same day compare equal even when their times differ.
        val previousOrderDate = dateOf(previousOrder)
        val currentOrderDate = dateOf(currentOrder)
        val orderTime = remember(currentOrder) { timeOf(currentOrder) }

        if (currentOrderDate != null) {
            // A header is drawn only where the day changes: rows dated A, A, B get headers before
            // rows 0 and 2.
            if (previousOrderDate == null || previousOrderDate != currentOrderDate) {
                val context = LocalContext.current
                // Dates are compared as plain strings with todayDate and yesterdayDate, so those
                // must be in the form dateOf returns. Other days try dd.MM.yyyy first, then
                // yyyy-MM-dd if that gives null. If both give null, no header is drawn.
                val dateText = remember(currentOrderDate) {
                    when {
                        currentOrderDate == todayDate -> context.getString(R.string.today)
                        currentOrderDate == yesterdayDate -> context.getString(R.string.yesterday)
                        else -> {
                            Formatters.convertDate(
                                "dd.MM.yyyy",
                                "d MMM, EE",
                                currentOrderDate,
                                null,
                                null,
                            ) ?: Formatters.convertDate(
                                "yyyy-MM-dd",
                                "d MMM, EE",
                                currentOrderDate,
                                null,
                                null,
                            )
                        }
                    }
                }
                Log.e("DebugTag", "dateText: $dateText")
                if (dateText != null) {
                    androidx.compose.material.Text(
                        text = dateText,
                        modifier = Modifier.padding(20.dp, 8.dp, 20.dp, 24.dp),
                        color = LocalAppTheme.current.colors.secondaryText,
                        fontSize = nonScaledSp(12),
                        fontWeight = FontWeight.L,
                        fontFamily = AppFonts.main,
                        lineHeight = nonScaledSp(12),
                    )
                }
            }
        }

        orderCard(
            orderType,
            orderSumText,
            orderTime,
            Modifier
                .fillMaxWidth()
                .clickable { onSelectOrder(currentOrder) }
                .padding(vertical = 12.dp)
                .padding(start = 12.dp, end = 16.dp),
        )

        // Bus paging: with lastBusIndex 50, every row from index 40 on composes this SideEffect,
        // so the action runs after each such composition. The remembered LoadMoreAction stays the
        // same object as long as onLoadMore does.
        if (tickets.hasMoreItems
            && index >= (tickets.lastBusIndex - 10)
        ) {
            SideEffect(remember(onLoadMore) { LoadMoreAction(onLoadMore, 0) })
        }

        // Train paging starts only on the row whose index equals lastRwIndex - 10, for example
        // index 40 when lastRwIndex is 50.
        if (tickets.hasMoreItems
            && index == (tickets.lastRwIndex - 10)
        ) {
            SideEffect(remember(onLoadMore) { LoadMoreAction(onLoadMore, 1) })
        }
    }

    @Composable
    private fun itemsDaily(
        content: Any?,
        route: Any?,
    ) {
        val ordersList = label as List<Any>
        val onSelectOrder = onClick as (Any) -> Unit
        val tickets = state as TicketsUiState
        val onLoadMore = locale as (Any) -> Unit
        val selectedTab = extra as MutableIntState
        val index = route as Int
        val order = ordersList[index]
        // An order of any other type renders nothing here but still counts for the paging check
        // below. The third argument is true only while tab 0 is selected.
        when (order) {
            is BusTicketOrder -> OrderComposables.FenraFenItem(order, onSelectOrder, selectedTab.intValue == 0, null)
            is HistoryOrder -> OrderComposables.TrainOrderItem(order, onSelectOrder, selectedTab.intValue == 0, null)
        }

        // The threshold is the list's own size: with 30 orders, rows 20 through 29 each compose
        // both actions, 2 and 3.
        if (tickets.hasMoreItems && index >= (ordersList.size - 10)) {
            SideEffect(remember(onLoadMore) { LoadMoreAction(onLoadMore, 2) })
            SideEffect(remember(onLoadMore) { LoadMoreAction(onLoadMore, 3) })
        }
    }

    /**
     * Returns null for a missing departure or an unknown type, and a null current date means no
     * header is drawn.
     */
    private fun dateOf(order: Any?) = when (order) {
        is BusTicketOrder -> order.departureTime?.take(10)
        is HistoryOrder -> order.departure?.localDate?.take(10)
        else -> null
    }

    /**
     * Bus times are reformatted from the full timestamp into HH:mm. Train times are used as
     * stored.
     */
    private fun timeOf(order: Any?) = when (order) {
        is BusTicketOrder ->
            Formatters.convertDate("yyyy-MM-dd H:mm:ss", "HH:mm", order.departureTime, null, null)

        is HistoryOrder -> order.departure?.localTime
        else -> null
    }
}
