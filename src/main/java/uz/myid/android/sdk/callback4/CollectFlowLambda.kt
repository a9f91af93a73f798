package uz.myid.android.sdk.callback4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectFlowLambda<T>(private val flow: Flow<T?>) {

    // Each upstream value is wrapped into a StringDecoder before it reaches the collector
    suspend fun collectInto(collector: FlowCollector<StringDecoder>) {
        // A null or non-Long upstream value fails the cast and aborts collection.
        flow.collect(UptimeFlowCollector(collector))
    }

}
