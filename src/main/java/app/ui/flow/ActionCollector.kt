package app.ui.flow

import kotlinx.coroutines.flow.FlowCollector
import app.railways.ViewEvent

/** Invokes [onTrigger] for the events selected by [kind]; any other kind triggers on every value. */
class ActionCollector(private val kind: Int, private val onTrigger: () -> Unit) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

        // Kind 0 matches by equality (kind 1, by type, is in ActionCollectorUnreachedCases.kt).
        when (kind) {
            0 -> {
                if (value == ViewEvent.Dismiss) {
                    onTrigger()
                }
            }
            else -> {
                onTrigger()
            }
        }


    }
}
