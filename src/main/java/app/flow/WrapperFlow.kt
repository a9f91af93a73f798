/*
 * Adapts a source object to a Flow, with kind choosing how collect drives it. Kind 0 runs a
 * SuspendingAction through a kind-0 FilterCollector, kind 1 emits each item of an ItemSource, and
 * kind 2 emits the source itself once. Kind 3 runs a PinLockAction through a CountingCollector,
 * and any other kind hands a FlowProducer to a MultiStateSuspendLambda started through
 * runCoroutine. Each cast throws ClassCastException when source does not match its kind.
 */
package app.flow

import app.abort.AbortException
import app.flow4.CountingCollector
import app.flow4.FlowProducer
import app.flow4.PinLockAction
import app.flow4.SuspendingAction
import app.items.ItemSource
import app.scope.BerthPosition
import app.transit.MultiStateSuspendLambda
import app.ui2.runCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.d0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrapperFlow(
    private val kind: Int,
    private val source: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as SuspendingAction).execute(FilterCollector(collector, 0))
            1 -> (source as ItemSource).iterator().forEach { collector.emit(it) }
            2 -> collector.emit(source)
            3 -> {
                // Each collection gets a fresh object, compared by identity below, so aborts from
                // other collections still propagate.
                val token = Any()
                try {
                    (source as PinLockAction).perform(
                        CountingCollector(d0_2(0), collector, token),
                    )
                } catch (e: AbortException) {
                    // Only an abort raised for this collection ends it quietly.
                    if (e.token !== token) throw e
                }
            }
            else -> {
                val block = MultiStateSuspendLambda(source as FlowProducer, collector, null, 17)
                suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
                    val pos = BerthPosition(cont.context, cont, 1)
                    runCoroutine(pos, true, pos, block)
                }
            }
        }
    }
}
