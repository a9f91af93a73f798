@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.dispatch2

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The lambdas of Compose's Flow.collectAsState under their R8 names: produceState collects the
// flow into its scope's value, inside withContext when a context is given.

/** Collects each value into the produce-state scope. */
class v2_2(private val scope: ProduceStateScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}

/** The withContext block: collects the flow into the scope. */
class w2_2(
    private val flow: Flow<*>,
    private val scope: ProduceStateScope<Any?>,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (flow as Flow<Any?>).collect(v2_2(scope, kind))
    }
}
