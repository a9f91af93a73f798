package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the moments the app lock closes: each true of the lock state; kind 1 is the lock
 * events that BaseActivity collects.
 */
class LockEventFlow(private val lockState: Flow<Boolean>, val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        lockState.collect { locked ->
            if (locked) collector.emit(true)
        }
    }
}
