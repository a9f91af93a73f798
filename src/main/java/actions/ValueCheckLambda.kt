/*
 * Runs one of several small effects on a DataRepository and a ValueState, with the effect chosen
 * by an integer fixed at construction. In most cases the held value is cast to the type that case
 * expects, and that value's presence decides between expand and collapse. Case 17 and any unlisted
 * index reset the state to false before expanding. Case 16 instead builds a flow from the
 * repository's state and suspends in collect, passing each value through a chain of collectors
 * into the state holder. Nothing is kept between calls beyond the three constructor fields.
 */
package actions

import app.flow4.CollectorAdapter
import app.flow3.StateCollector
import app.ui5.DataRepository
import app.ui5.collapse
import app.ui5.expand
import app.flow.FilterCollector
import kotlin.jvm.internal.Ref
import app.cards2.navItems
import app.cards2.StateGetter
import state.StateFlows
import state.ValueState
import uz.atto.android.core.models.Terminal
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.CardTransfer
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.fares.FareDetails
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.ui.cards.CardHistoryActivity
import uz.genesis.asop.ui.tickets.TicketsActivity
import uz.genesis.asop.ui.transfers.TransfersActivity

// Several effects share this class; caseIndex picks which one runs.
// Most of them expand the repository when the held value is set and collapse it otherwise.
class ValueCheckLambda(
    private val repository: DataRepository,
    private val stateHolder: ValueState,
    private val caseIndex: Int
) : suspend (Any?) -> Unit {

    /** The form the effects build it in, with the continuation slot of a suspend lambda (unused). */
    constructor(repository: DataRepository, stateHolder: ValueState, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(repository, stateHolder, caseIndex)

    /** Runs the effect as the coroutine it is launched as (the scope argument is not read). */
    override suspend fun invoke(scope: Any?) = invokeSuspend()

    /**
     * Branches only on caseIndex, which never changes for an instance, so every call on the same
     * instance takes the same path and makes at most one of expand or collapse.
     */
    suspend fun invokeSuspend() {
        when (caseIndex) {
            17 -> {
                // The state is reset before expand is called, so anything reading the state during
                // or after expand already sees false.
                stateHolder.value = false
                repository.expand()
            }
            0 -> {
                // The cast is nullable, so a null value passes and leads to collapse. A non-null
                // value of another type throws ClassCastException before either call is made. For
                // example, with caseIndex 0 and a Terminal held, the call fails rather than
                // collapsing.
                val value = stateHolder.value as FareDetails?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            1 -> {
                val value = stateHolder.value as Terminal?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            2 -> {
                val items = navItems
                val value = stateHolder.value as TransportCard?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            3 -> {
                val items = navItems
                val value = stateHolder.value as Ticket?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            4 -> {
                val items = navItems
                val value = stateHolder.value as AdInfo?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            5 -> {
                val items = navItems
                val value = stateHolder.value as AbstractCard?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            // Cases 2, 6, 7 and 8 all test a TransportCard in the same way, so they produce the
            // same result for the same held value.
            6 -> {
                val items = navItems
                val value = stateHolder.value as TransportCard?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            7 -> {
                val items = navItems
                val value = stateHolder.value as TransportCard?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            8 -> {
                val items = navItems
                val value = stateHolder.value as TransportCard?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            9 -> {
                val items = navItems
                // Generic types are erased, so this cast checks only that the value is a Map. Any
                // map counts as set, even an empty one, and leads to expand.
                val value = stateHolder.value as Map<*, *>?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            10 -> {
                val items = navItems
                val value = stateHolder.value as Trip?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            11 -> {
                val items = navItems
                // As with the map, only the Pair type is checked. A Pair holding nulls, such as
                // Pair(null, null), is still non-null and expands.
                val value = stateHolder.value as Pair<*, *>?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            12 -> {
                val index = TicketsActivity.DEFAULT_INDEX
                // The choice here rests only on whether the held Ticket is null, just as in case
                // 3.
                val value = stateHolder.value as Ticket?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            13 -> {
                val flag = CardHistoryActivity.INITIAL_FLAG
                val value = stateHolder.value as Pair<*, *>?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            14 -> {
                val flag = CardHistoryActivity.INITIAL_FLAG
                val value = stateHolder.value as Trip?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            15 -> {
                val defaultMode = TransfersActivity.defaultMode
                val value = stateHolder.value as CardTransfer?
                if (value != null) {
                    repository.expand()
                } else {
                    repository.collapse()
                }
            }
            16 -> {
                // Observes the repository state and forwards each value to the state holder.
                val flow = StateFlows.toFlow(StateGetter(repository, 3))
                val collector = StateCollector(stateHolder, 3)
                // A fresh IntRef starting at 0 is made on each run, so any count it carries begins
                // again whenever this case is invoked. collect keeps this coroutine suspended
                // until the flow ends or the coroutine is cancelled.
                flow.collect(CollectorAdapter(Ref.IntRef(), FilterCollector(collector, 5)))
            }
            else -> {
                // Any index not listed above, such as 18 or -1, ends up here and behaves exactly
                // like case 17.
                stateHolder.value = false
                repository.expand()
            }
        }
    }
}
