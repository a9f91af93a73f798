/*
 * Each private function takes a kind number and four untyped arguments, then casts the arguments
 * to the types that kind expects. It then fills a lazy list or grid, updates state, navigates, or
 * builds a new session state. Every function except caseElse checks its own kind and returns null
 * for any other kind, so null means the kind did not match. The argument positions are fixed for
 * each kind, and a wrong type fails at a cast with ClassCastException. Matching cases return Unit,
 * except case25, which returns the updated SessionState.
 */
package app.coroutines4

// Cases of ActionLambda2 that nothing in the app starts (it is built with kinds 4 and 8 only, by
// BusAndTrainTicketsViewModel and ParkingContentLambda) and that name classes the first commit
// lacks under any name: lists.IndexedTypeLambda/ItemContentLambda (kinds 5 and 14, with
// stations.StationComposables in 14), tickets.TicketsScreenModel (6), scooters.RideDetailsRoute
// (11), options.OptionsState/optionmodel.FilterOption/EntryTypeLambda/optionui.OptionItemContent
// (20), stateupdates.StateUpdate/auth.SessionState (25), notifications.NotificationItemLambda/
// notificationui.NotificationComposables (28), selection.GridSpanLambda/seats.SeatComposables/
// tickets.SeatContentLambda (the last kind). Moved here unchanged; this file stays out of the
// build (build/excluded.txt).

import auth.SessionState
import lists.IndexedTypeLambda
import lists.ItemContentLambda
import notifications.NotificationItemLambda
import notificationui.NotificationComposables
import optionmodel.FilterOption
import options.OptionsState
import optionui.OptionItemContent
import scooters.RideDetailsRoute
import seats.SeatComposables
import selection.GridSpanLambda
import stateupdates.StateUpdate
import stations.StationComposables
import tickets.SeatContentLambda
import tickets.TicketsScreenModel
import composelambda.ComposableLambda
import kotlin.jvm.internal.Ref
import lazygrid.GridScope
import lazylist.LazyListScope
import lazylist.LazyScopeItems
import lazylist.items
import androidx.navigation.NavController
import navigation.NavigatorExtensions
import runtime.MutableIntState
import app.dispatch2.MutableState
import runtime.State
import runtime.getValue
import runtime.setIntValue
import uz.atto.android.core.models.bus_tickets.BusSeat
import uz.atto.android.core.models.notifications.AppNotification
import uz.atto.android.core.models.railways.TrainCar
import uz.atto.android.core.models.scooters.izzy.HistoryRideInfo
import uz.atto.android.core.models.stations.StationList
import uz.genesis.asop.ui.main.StationsActivity
import uz.genesis.asop.ui.notifications.NotificationsActivity

/**
 * Kind 5 passes the same tickets list to both IndexedTypeLambda and ItemContentLambda, and the
 * list's size sets how many rows are added.
 */
@Suppress("UNCHECKED_CAST")
private fun case5(kind: Int, first: Any?, second: Any?, third: Any?, p1: Any?): Any? {
        return when (kind) {
            5 -> {
                val tickets = first as List<*>
                val ticketList = second as Function1<Any?, Any?>
                val trainCar = third as TrainCar
                // p1 is the LazyListScope that receives the rows, held here under the name
                // onImageTap.
                val onImageTap = p1 as LazyListScope
                // The count is tickets.size and the key argument is null, so three tickets request
                // three rows.
                onImageTap.items(
                    tickets.size,
                    null,
                    IndexedTypeLambda(3, tickets),
                    ComposableLambda(ItemContentLambda(tickets, ticketList, trainCar, 1), 802480018, true),
                )
                // Unit marks a handled kind, while only a non-matching kind yields null.
                Unit
            }
            else -> null
        }
}

/**
 * Kind 6 reads the Ref.IntRef at call time, so the value copied is whatever was last written into
 * selectedIndex.element.
 */
@Suppress("UNCHECKED_CAST")
private fun case6(kind: Int, first: Any?, second: Any?, third: Any?, p1: Any?): Any? {
        return when (kind) {
            6 -> {
                val vm = first as TicketsScreenModel
                val selectedIndex = second as Ref.IntRef
                val indexState = third as MutableIntState
                // The index is copied into the state only while the controller is active.
                // Otherwise the state keeps its previous value.
                if (vm.controller.isActive()) {
                    indexState.setIntValue(selectedIndex.element)
                }
                // Unit is returned whether or not the copy happened, so the result does not show
                // whether the controller was active.
                Unit
            }
            else -> null
        }
}

/**
 * Kind 11 treats p1 as the chosen HistoryRideInfo. It stores that ride, opens RideDetailsRoute and
 * then turns off the caller's visible flag.
 */
@Suppress("UNCHECKED_CAST")
private fun case11(kind: Int, first: Any?, second: Any?, third: Any?, p1: Any?): Any? {
        return when (kind) {
            11 -> {
                val navigator = first as NavController
                val rideState = second as MutableState<Any?>
                val visibleState = third as MutableState<Any?>
                // The variable is named user but holds the ride info that is written into
                // rideState.
                val user = p1 as HistoryRideInfo
                // The ride is stored first, then the route is opened, then the visible flag is set
                // to false.
                rideState.value = user
                NavigatorExtensions.navigate(navigator, RideDetailsRoute)
                // The boxed Boolean FALSE is stored because visibleState is typed
                // MutableState<Any?>.
                visibleState.value = java.lang.Boolean.FALSE
                Unit
            }
            else -> null
        }
}

/**
 * Kind 14 fills a LazyListScope from the station list and hands the current StationList and the
 * StationsActivity to ItemContentLambda for the rows.
 */
@Suppress("UNCHECKED_CAST")
private fun case14(kind: Int, first: Any?, second: Any?, third: Any?, p1: Any?): Any? {
        return when (kind) {
            14 -> {
                val stations = first as List<*>
                val currentLocation = second as StationList
                val activity = third as StationsActivity
                val scope = p1 as LazyListScope
                // An empty list shows a single placeholder item instead of rows.
                if (!stations.isEmpty()) {
                    // For five stations, five rows are requested with a null key, while an empty
                    // list adds only the emptyContent item.
                    scope.items(
                        stations.size,
                        null,
                        IndexedTypeLambda(11, stations),
                        ComposableLambda(ItemContentLambda(stations, currentLocation, activity), 802480018, true),
                    )
                } else {
                    LazyScopeItems.item(scope, StationComposables.emptyContent)
                }
                Unit
            }
            else -> null
        }
}

/**
 * Kind 20 adds one row per FilterOption entry, in entry order, and every row shares the same
 * OptionsState, method state and expandIndex callback through OptionItemContent.
 */
@Suppress("UNCHECKED_CAST")
private fun case20(kind: Int, first: Any?, second: Any?, third: Any?, p1: Any?): Any? {
        return when (kind) {
            20 -> {
                val state = first as OptionsState
                val method = second as MutableState<Any?>
                val expandIndex = third as Function1<Any?, Any?>
                val content = p1 as LazyListScope
                FilterOption.getEntries().let { options ->
                    content.items(
                        options.size,
                        null as Function1<Any?, Any?>?,
                        EntryTypeLambda(4, options),
                        ComposableLambda(OptionItemContent(options, state, method, expandIndex), 2039820996, true),
                    )
                }
                Unit
            }
            else -> null
        }
}

/**
 * Kind 25 builds a new SessionState from the one held in the StateUpdate and returns it instead of
 * Unit. It does not write the result back itself.
 */
@Suppress("UNCHECKED_CAST")
private fun case25(kind: Int, first: Any?, second: Any?, third: Any?, p1: Any?): Any? {
        return when (kind) {
            25 -> {
                // The three strings are cast to nullable String, so null values reach withValues
                // as they are.
                val conversationId = first as String?
                val parsed = second as String?
                val aiMessage = third as String?
                val textRes = p1 as StateUpdate
                var noteTitle = textRes.current as SessionState
                // The timestamp passed is the current wall-clock time plus 180000 ms, so a call at
                // time T passes T plus three minutes.
                noteTitle = SessionState.withValues(
                    noteTitle,
                    true,
                    conversationId,
                    parsed,
                    aiMessage,
                    null,
                    System.currentTimeMillis() + 180000L,
                    16,
                )
                // The reassigned noteTitle is the result, and textRes.current is only read.
                noteTitle
            }
            else -> null
        }
}

/**
 * Kind 28 adds one item per AppNotification in list order, then possibly a footer, so two
 * notifications with loading true give the scope three items.
 */
@Suppress("UNCHECKED_CAST")
private fun case28(kind: Int, first: Any?, second: Any?, third: Any?, p1: Any?): Any? {
        return when (kind) {
            28 -> {
                val notifications = first as State
                val activity = second as NotificationsActivity
                val loadingState = third as State
                val scope = p1 as LazyListScope
                for (notification in notifications.getValue() as List<AppNotification>) {
                    // Each item gets its own NotificationItemLambda that holds one notification
                    // and the activity.
                    val content = NotificationItemLambda(10, notification, activity)
                    LazyScopeItems.item(scope, ComposableLambda(content, 159386881, true))
                }
                // The footer is added after all notifications, and only while loading is true.
                if (loadingState.getValue() as Boolean) {
                    LazyScopeItems.item(scope, NotificationComposables.footerContent)
                }
                Unit
            }
            else -> null
        }
}

/**
 * caseElse handles every kind, since its when has only an else branch. It fills a GridScope with a
 * seat map taken from a two-dimensional BusSeat array.
 */
@Suppress("UNCHECKED_CAST")
private fun caseElse(kind: Int, first: Any?, second: Any?, third: Any?, p1: Any?): Any? {
        return when (kind) {
            else -> {
                val layout = first as Array<Array<BusSeat>>
                val shape = second as Map<*, *>
                val font = third as MutableIntState
                val range = p1 as GridScope
                // The header comes first, then one grid item per seat in row-major order.
                LazyScopeItems.gridItem(range, GridSpanLambda(25), SeatComposables.header, 5)
                // Each inner array is one row, held as col. For two rows of three seats the grid
                // gets the header plus six seat items: row 0 seats 0 to 2, then row 1 seats 0 to
                // 2.
                for (idx in layout.indices) {
                    val col = layout[idx]
                    for (index2 in col.indices) {
                        val toStock = col[index2]
                        // Seat items pass null where the header passes GridSpanLambda, and the
                        // same shape map and font state go to every seat's SeatContentLambda.
                        LazyScopeItems.gridItem(
                            range,
                            null,
                            ComposableLambda(SeatContentLambda(toStock, shape, font, 7), 433496929, true),
                            7,
                        )
                    }
                }
                Unit
            }
        }
}
