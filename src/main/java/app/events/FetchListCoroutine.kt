/*
 * Collects every event from the event bus using a SelectionCollector built from a fresh list, the
 * `$view` state and `$kind`.
 */
package app.events

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FetchListCoroutine(
    private val eventBus: EventBus,
    private val `$view`: MutableState<Any?>,
    private val `$kind`: Int,
) {
    suspend operator fun invoke(it: CoroutineScope) {
        val result = ArrayList<Any?>()
        eventBus.events.collect(SelectionCollector(result, `$view`, `$kind`))
    }
}
