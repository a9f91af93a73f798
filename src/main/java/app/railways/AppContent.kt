/*
 * Three coroutine bodies for the railway and bus screens. AppContent merges the view model's bus
 * and train orders into one list ordered by creation date, then sorts each order into upcoming or
 * past by its arrival time. NavTransitionEffect runs once a navigation transition has settled: it
 * completes the visible entries' transitions and prunes the z-index map down to the target entry.
 * ScreenEventHandler turns each screen event into a state change or a callback.
 */
package app.railways

import android.os.Parcelable
import app.animation.SeekableStateHolder
import app.collections.FloatValueMap
import app.events.AppendItemEvent
import app.events.BackEvent
import app.events.FinishEvent
import app.events.NewEntry
import app.events.ScreenEvent
import app.events.ShowDialogEvent
import app.events.ShowSheetEvent
import app.navigation.BackStackEntry
import app.navigation.NavigationHost
import app.navigation.ScreenNavigator
import app.state.MutableValue
import app.state.ReadableValue
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.railways.HistoryOrder

/**
 * The two IntRef cursors and the three output lists are shared with the caller. The code only
 * advances the cursors and appends to the lists, so a second invoke resumes after the last merged
 * order and never clears earlier results.
 */
class AppContent(
    private val busIndex: Ref.IntRef,
    private val viewModel: BusAndTrainTicketsViewModel,
    private val trainIndex: Ref.IntRef,
    private val allOrders: ArrayList<Parcelable>,
    private val pastOrders: ArrayList<Parcelable>,
    private val upcomingOrders: ArrayList<Parcelable>
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val trainOrders = viewModel.trainOrders
        val busOrders = viewModel.busOrders
        // Merges both order lists, newest creation date first
        while (busIndex.element < busOrders.size || trainIndex.element < trainOrders.size) {
            val order: Parcelable
            if (busIndex.element < busOrders.size && trainIndex.element < trainOrders.size) {
                val busCreated = busOrders[busIndex.element].createdDate ?: ""
                val trainCreated = trainOrders[trainIndex.element].createdDate ?: ""
                // createdDate strings are compared as text, and a missing one counts as empty, so
                // it loses to any non-empty string. On equal strings the train order goes first.
                // For example, bus "b" against train "a" takes the bus order and advances only
                // busIndex.
                order = if (busCreated > trainCreated) {
                    busOrders[busIndex.element++]
                } else {
                    trainOrders[trainIndex.element++]
                }
            } else if (busIndex.element < busOrders.size) {
                // Once one list is used up, the rest of the other list is taken in its own order
                // without comparing.
                order = busOrders[busIndex.element++]
            } else {
                order = trainOrders[trainIndex.element++]
            }
            val now = Date()
            var arrivalDate: Date? = null
            // A parse failure or an unknown order type leaves arrivalDate null, which files the
            // order as past below.
            try {
                val arrivalTime = when (order) {
                    is BusTicketOrder -> order.arrivalTime
                    is HistoryOrder -> {
                        val arrival = order.arrival
                        // A history order's arrival is joined as "localDate localTime" for the
                        // view model's dateFormat to parse; a null arrival gives no time.
                        if (arrival != null) "${arrival.localDate} ${arrival.localTime}" else null
                    }
                    else -> null
                }
                if (arrivalTime != null) {
                    arrivalDate = viewModel.dateFormat.parse(arrivalTime)
                }
            } catch (e: Exception) {
            }
            // Every order goes to allOrders and also to exactly one of upcomingOrders or
            // pastOrders.
            allOrders.add(order)
            // Orders that have not arrived yet are upcoming, the rest are past
            if (arrivalDate != null && !arrivalDate.before(now)) {
                // An arrival equal to now counts as upcoming, because only a date strictly before
                // now fails the check; continue keeps the order out of pastOrders.
                upcomingOrders.add(order)
                continue
            }
            pastOrders.add(order)
        }
        return Unit
    }
}

/**
 * Does its work only if the transition's current state equals its target, and also either the back
 * stack has no current entry or the target is this entry.
 */
class NavTransitionEffect(
    private val transitionState: SeekableStateHolder,
    private val host: NavigationHost,
    private val entry: BackStackEntry,
    private val zIndices: FloatValueMap,
    private val visibleEntries: ReadableValue,
    private val navigator: ScreenNavigator
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val currentState = transitionState.transition.currentState()
        val targetState = transitionState.targetState
        if (currentState == targetState.value &&
            (host.controller.backStack.currentEntry() == null || targetState.value == entry)
        ) {
            @Suppress("UNCHECKED_CAST")
            for (visibleEntry in visibleEntries.value as List<BackStackEntry>) {
                navigator.state().completeTransition(visibleEntry)
            }
            // Removes every z-index entry whose key is not the id of the target entry
            val metadata = zIndices.metadata
            // metadata holds one long per group of eight slots, and the scan stops at size - 2.
            // With fewer than two longs there is nothing to scan.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // This whole-word bit test decides whether the group is read slot by slot; if
                    // it fails, the group is passed over.
                    if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Groups before lastGroup read 8 slots and lastGroup reads 7. With
                        // lastGroup 2, group 0 gives (0-2).inv() = 1, and ushr 31 gives 0, so 8;
                        // group 2 gives 0.inv() = -1, and ushr 31 gives 1, so 7.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A low byte below 128 marks a slot that holds a key; the byte is
                            // shifted out after each slot.
                            if ((slots and 0xFFL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = zIndices.keys[index]
                                // Keys are cast to String and compared with the target entry's id,
                                // so only the target's key survives the scan.
                                if (key as String != (targetState.value as BackStackEntry).id) {
                                    // Removal decrements size, rewrites this slot's byte, copies
                                    // the changed word to a second index derived from capacity,
                                    // and clears the key.
                                    zIndices.size--
                                    val groups = zIndices.metadata
                                    val capacity = zIndices.capacity
                                    val groupIndex = index shr 3
                                    val shift = (index and 7) shl 3
                                    groups[groupIndex] =
                                        (groups[groupIndex] and (255L shl shift).inv()) or (254L shl shift)
                                    groups[(((index - 7) and capacity) + (capacity and 7)) shr 3] = groups[groupIndex]
                                    zIndices.keys[index] = null
                                }
                            }
                            slots = slots shr 8
                        }
                        // Reaching the shorter last group ends the scan.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
        return Unit
    }
}

/**
 * Because the when is an expression, it must cover every ScreenEvent, and each branch yields Unit.
 * AppendItemEvent builds a new list with NewEntry appended, so items gets a fresh value instead of
 * a changed one.
 */
class ScreenEventHandler(
    private val onBack: () -> Unit,
    private val onFinish: () -> Unit,
    private val dialogVisible: MutableValue<Boolean>,
    private val sheetVisible: MutableValue<Boolean>,
    private val items: MutableValue<List<Any>>
) : Function2<ScreenEvent, Continuation<Unit>, Any?> {
    override fun invoke(p1: ScreenEvent, p2: Continuation<Unit>): Any? {
        val handled = when (p1) {
            is ShowDialogEvent -> { dialogVisible.value = true }
            is ShowSheetEvent -> { sheetVisible.value = true }
            is BackEvent -> onBack()
            is AppendItemEvent -> { items.value = items.value + NewEntry }
            is FinishEvent -> onFinish()
        }
        return handled
    }
}
