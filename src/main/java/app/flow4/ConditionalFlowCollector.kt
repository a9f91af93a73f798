/*
 * Skips values while the predicate holds, then forwards the first failing value and every later
 * one; the shared flag records the switch, so the predicate is no longer called.
 */
package app.flow4

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ConditionalFlowCollector<T>(
    private val flagRef: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (flagRef.element) {
            downstream.emit(value)
            return
        }
        if (predicate(value)) return
        flagRef.element = true
        downstream.emit(value)
    }
}
