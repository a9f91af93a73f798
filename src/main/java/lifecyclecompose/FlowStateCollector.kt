/*
 * Forwards a state flow, its lifecycle owner, the composer and the changed and mask flags
 * unchanged to v7.b_2.b, and returns its State.
 */
package lifecyclecompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.StateFlow

/** `flow.collectAsStateWithLifecycle()` with its composer (v7.b_2.b under another name). */
object FlowStateCollector {
    /**
     * The type parameter T passes through, so callers get State<T> without a cast.
     */
    @JvmStatic
    fun <T> collect(flow: StateFlow<T>, lifecycleOwner: LifecycleOwner?, composer: Composer, changed: Int, mask: Int): State<T> =
        v7.b_2.b(flow, lifecycleOwner, composer, changed, mask)
}
