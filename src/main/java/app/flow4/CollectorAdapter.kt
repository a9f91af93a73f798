package app.flow4

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.d0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of kotlinx.coroutines' `drop(1)`: the first value (a state flow's current one) is
 * skipped, every later one goes to [downstream]. [skipped] counts the values skipped so far.
 */
class CollectorAdapter private constructor(
    private val downstream: FlowCollector<Any?>,
    private val read: () -> Int,
    private val increment: () -> Unit,
) : FlowCollector<Any?> {

    constructor(skipped: Ref.IntRef, downstream: FlowCollector<Any?>) :
        this(downstream, { skipped.element }, { skipped.element++ })

    constructor(skipped: d0_2, downstream: FlowCollector<Any?>) :
        this(downstream, { skipped.a }, { skipped.a++ })

    override suspend fun emit(value: Any?) {
        if (read() >= 1) downstream.emit(value) else increment()
    }
}
