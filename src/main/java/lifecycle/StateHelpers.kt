package lifecycle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow

/**
 * A state flow collected as Compose state while the composition's lifecycle is started
 * (FlowStates.collectAsStateWithLifecycle), in the call form the top-up screens use; the context
 * always takes its default.
 */
object StateHelpers {
    @JvmStatic
    fun collectState(flow: StateFlow<*>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<Any?> =
        FlowStates.collectAsStateWithLifecycle(flow, null, composer, changed, defaults)
}
