@file:Suppress("UNCHECKED_CAST")

package lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** lifecycle-runtime-compose's `StateFlow.collectAsStateWithLifecycle`, called with the Composer. */
object FlowStates {
    /**
     * `flow.collectAsStateWithLifecycle(lifecycleOwner)`; mask bit 1 keeps the composition's
     * lifecycle owner, and the minimum state (STARTED) and context always stay at their defaults.
     */
    @JvmStatic
    fun collectAsStateWithLifecycle(flow: StateFlow<*>, lifecycleOwner: LifecycleOwner?, composer: Composer, changed: Int, defaults: Int): State<Any?> {
        val read: @Composable () -> State<Any?> = {
            (flow as StateFlow<Any?>).collectAsStateWithLifecycle(
                lifecycleOwner = if (defaults and 1 != 0 || lifecycleOwner == null) LocalLifecycleOwner.current else lifecycleOwner,
            )
        }
        return (read as (Composer, Int) -> State<Any?>)(composer, 0)
    }
}
