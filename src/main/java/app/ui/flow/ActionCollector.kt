package app.ui.flow

import kotlinx.coroutines.flow.FlowCollector
import app.railways.ViewEvent
import app.scooter.map.MapEvent

/** Invokes [onTrigger] for the events selected by [kind]; any other kind triggers on every value. */
class ActionCollector(private val kind: Int, private val onTrigger: () -> Unit) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {

        // Kind 0 matches by equality and kind 1 by type, so any MapEvent.Marker instance triggers.
        when (kind) {
            0 -> {
                if (value == ViewEvent.Dismiss) {
                    onTrigger()
                }
            }
            1 -> {
                if (value is MapEvent.Marker) {
                    onTrigger()
                }
            }

            else -> {
                onTrigger()
            }
        }


    }
}
