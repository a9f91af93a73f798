@file:Suppress("ClassName")

package cq

import androidx.compose.runtime.MutableIntState
import app.railways.TicketsUiState
import app.ui.flow.ContentInnerLambda
import java.util.Locale
import uz.atto.android.core.models.bus_tickets.BusStation

/** The tickets and trips lists' item content (ContentInnerLambda) under its R8 name. */
typealias i1_2 = ContentInnerLambda

/** The daily orders' item (kind 1), built with the arguments in the order the lambdas hold them. */
fun i1_2(ordersList: List<*>, onSelectOrder: Function1<*, *>, tickets: TicketsUiState, onLoadMore: Function1<*, *>, selectedTab: MutableIntState) =
    ContentInnerLambda(tickets, onSelectOrder, onLoadMore, ordersList, selectedTab, 1)

/** The bus trips' item (kind 4), built with the arguments in the order the lambdas hold them. */
fun i1_2(trips: List<*>, locale: Locale, fromBusStation: BusStation?, toBusStation: BusStation?, onSelectTrip: Function1<*, *>) =
    ContentInnerLambda(trips, onSelectTrip, locale, fromBusStation, toBusStation, 4)
