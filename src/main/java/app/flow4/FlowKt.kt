package app.flow4

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** kotlinx.coroutines.flow's FlowKt functions under the one-letter names the view models call. */
object FlowKt {
    /** asStateFlow: the read-only view of a MutableStateFlow. */
    fun <T> b(flow: kotlinx.coroutines.flow.MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

    /** receiveAsFlow: a channel's elements as a flow, each taken by one collector. */
    fun <T> k(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}

/** kotlinx.coroutines.flow.MutableStateFlow, called under this package. */
fun <T> MutableStateFlow(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> =
    kotlinx.coroutines.flow.MutableStateFlow(value)
