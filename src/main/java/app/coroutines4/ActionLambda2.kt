/*
 * Implements a one-argument function whose branch is chosen by kind, casting the three captured
 * values to the types that branch expects, so a mismatched kind and value set fails with
 * ClassCastException only when invoked. Kind 4 rebuilds ticket state, kinds 8 and 16 write into
 * mutable states, kind 21 registers a lifecycle observer and returns a disposer, and any other
 * kind returns Unit.
 */
package app.coroutines4

import androidx.activity.i_2
import androidx.lifecycle.LifecycleOwner
import composelambda.ComposableLambda
import kotlin.jvm.internal.Ref
import lazygrid.GridScope
import lazylist.LazyListScope
import lazylist.LazyScopeItems
import lazylist.items
import navigation.NavigatorExtensions
import runtime.MutableIntState
import app.dispatch2.MutableState
import runtime.State
import runtime.getValue
import runtime.setIntValue
import screens.PageInfo
import app.railways.TicketsUiState
import uz.atto.android.core.models.Terminal
import uz.atto.android.core.models.bus_tickets.BusSeat
import uz.atto.android.core.models.notifications.AppNotification
import uz.atto.android.core.models.railways.TrainCar
import uz.atto.android.core.models.scooters.izzy.HistoryRideInfo
import uz.atto.android.core.models.stations.StationList
import uz.genesis.asop.ui.main.StationsActivity
import uz.genesis.asop.ui.notifications.NotificationsActivity

// Function1 whose body is chosen by [kind]; [first], [second] and [third] hold the captured values.
class ActionLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Generic casts are unchecked, so a list holding the wrong element type passes here and fails
     * only where its elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            4 -> {
                val allTickets = first as List<*>
                val activeTickets = second as List<*>
                val archivedTickets = third as List<*>
                // copy keeps every other field of the incoming state and replaces only the three
                // lists.
                val currentState = p1 as TicketsUiState
                currentState.copy(
                    allTickets = allTickets,
                    activeTickets = activeTickets,
                    archivedTickets = archivedTickets,
                )
            }

            8 -> {
                val contentDescription = first as String?
                val url = second as String?
                val selectedTerminal = third as MutableState<Any?>
                // A null description leaves the state untouched, but a null url is still stored
                // inside the PageInfo.
                if (contentDescription != null) {
                    selectedTerminal.value = PageInfo(url, contentDescription, true)
                }
                Unit
            }

            16 -> {
                val savedTerminals = first as List<*>
                val rememberCoroutineScope = second as Function2<Any?, Any?, Any?>
                val sheetState = third as MutableState<Any?>
                val terminal = p1 as Terminal
                // With any saved terminals the terminal goes into the sheet state; otherwise it is
                // passed to the two-argument function with null first.
                if(!savedTerminals.isEmpty()) sheetState.value = terminal
                else rememberCoroutineScope(null, terminal)
                java.lang.Boolean.FALSE
            }

            21 -> {
                val lifecycle = first as LifecycleOwner
                val onCreate = second as Function0<Unit>
                val onDestroy = third as Function0<Unit>
                // The observer is added to the lifecycle before the disposer wraps it.
                i_2(2, onCreate, onDestroy)
                    .also { lifecycle.getLifecycle().a(it) }
                    .let { observer -> ObserverDisposer(12, lifecycle, observer) }
            }

            // Kinds 5, 6, 11, 14, 20, 25, 28 and the last are in ActionLambda2UnreachedCases.kt.
            else -> Unit
        }
    }
}
