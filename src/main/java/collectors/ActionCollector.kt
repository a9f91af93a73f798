package collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value to collector; kind 3 first hands it to operand (the value's side effect,
 * such as saving it).
 */
class ActionCollector<T>(
    @JvmField val kind: Int,
    @JvmField val operand: Any,
    @JvmField val collector: FlowCollector<T>,
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        if (kind == 3) (operand as (T) -> Any?)(value)
        collector.emit(value)
    }
}
