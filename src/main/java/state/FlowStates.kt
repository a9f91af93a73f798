/*
 * Hands the flow, lifecycle owner and composer arguments unchanged to
 * lifecycle.FlowStates.collectAsStateWithLifecycle. It returns that call's state, typed as Any?.
 */
package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.StateFlow

/** lifecycle.FlowStates (`collectAsStateWithLifecycle`) under the name the trip feedback screen calls. */
object FlowStates {
    @JvmStatic
    fun collectState(flow: StateFlow<*>, lifecycleOwner: LifecycleOwner?, composer: Composer, changed: Int, defaults: Int): State<Any?> =
        lifecycle.FlowStates.collectAsStateWithLifecycle(flow, lifecycleOwner, composer, changed, defaults)
}
