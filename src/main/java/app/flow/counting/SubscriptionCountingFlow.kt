/*
 * Runs one of several flow behaviours, chosen by the integer mode, with the two untyped fields
 * holding that branch's inputs. The file-level suppression lets it call the internal catchImpl
 * from kotlinx.coroutines. Mode 0 counts a subscriber around collecting an upstream flow. Mode 1
 * passes values through a transform collector. Mode 2 hands upstream failures to a handler lambda.
 * Mode 3 ends early through an abort owned by its own collector, and any other mode forwards
 * through a callback collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.counting

import abort.AbortException
import collectors.ActionCollector
import flows.CallbackCollector
import app.flow4.CardsFlow
import flows.SourceFlow
import jobs.ensureActive
import pipeline.PipelineFlow
import pipeline.TransformCollector
import predicates.ValuePredicate
import subscription.SubscriberCounter
import transforms.ValueTransform
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import uz.myid.android.sdk.callback4.callbackFive

internal class SubscriptionCountingFlow<T> : Flow<T> {
    @JvmField
    val source: Any?
    @JvmField
    val operand: Any?
    // Selects which flow behaviour this instance implements.
    @JvmField
    val mode: Int

    /**
     * Subscriber-counting mode: the counter goes in source and the wrapped flow in operand.
     */
    constructor(subscribedCounter: SubscriberCounter, upStream: CardsFlow<T>) {
        source = subscribedCounter
        operand = upStream
        mode = 0
    }

    /**
     * The types of source and operand must match the casts done by the chosen mode's branch, or
     * collect fails with ClassCastException.
     */
    constructor(source: Flow<*>, operand: Any?, mode: Int) {
        this.source = source
        this.operand = operand
        this.mode = mode
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            0 -> {
                val subscribedCounter = source as SubscriberCounter
                try {
                    // The count is raised before the Subscribed event is sent, so it already
                    // includes this collector when the event goes out.
                    subscribedCounter.subscriberCount.addAndGet(1)
                    subscribedCounter.events.send(SubscriptionEvent.Subscribed)
                    (operand as CardsFlow<T>).collect(collector)
                } finally {
                    // Runs on normal completion, failure and cancellation, so the increment above
                    // is always released.
                    subscribedCounter.unsubscribe()
                }
            }
            1 -> {
                (source as Flow<T>).collect(TransformCollector(collector, operand as ValueTransform))
            }
            2 -> {
                // catchImpl returns only an exception thrown upstream and rethrows one thrown by
                // the downstream collector. Null means upstream finished normally and the handler
                // is skipped.
                val exception = (source as Flow<T>).catchImpl(collector)
                if (exception != null) {
                    (operand as suspend FlowCollector<T>.(Throwable) -> Unit).invoke(collector, exception)
                }
            }
            3 -> {
                val sourceFlow = source as SourceFlow<T>
                val whileCollector = ActionCollector(7, operand as ValuePredicate, collector)
                try {
                    sourceFlow.collect(whileCollector)
                } catch (e: AbortException) {
                    // Only an abort raised by this collector ends the flow quietly.
                    if (e.owner !== whileCollector) {
                        // An abort owned by any other collector propagates unchanged so that its
                        // own flow can stop.
                        throw e
                    }
                    ensureActive(coroutineContext)
                }
            }
            else -> {
                (source as PipelineFlow<T>).collect(CallbackCollector(collector, operand as callbackFive.callbackOne))
            }
        }
    }
}
