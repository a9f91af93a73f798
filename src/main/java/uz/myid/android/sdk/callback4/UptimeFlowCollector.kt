/*
 * Wraps each emitted value in a StringDecoder and forwards it to the wrapped collector.
 */
package uz.myid.android.sdk.callback4

import kotlinx.coroutines.flow.FlowCollector

internal class UptimeFlowCollector<T>(private val collector: FlowCollector<StringDecoder>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be a non-null Long, or the cast throws.
        collector.emit(StringDecoder(value as Long))
    }
}
