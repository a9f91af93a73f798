@file:Suppress("ClassName", "UNCHECKED_CAST")

package v7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** lifecycle-runtime-compose FlowExtKt, called the way the decompiled files call it. */
object b_2 {
    /**
     * `flow.collectAsStateWithLifecycle(lifecycleOwner)`, read through [composer]; bit 1 of [mask]
     * (or a null owner) takes the composition's LocalLifecycleOwner.
     */
    @JvmStatic
    fun <T> b(flow: StateFlow<T>, lifecycleOwner: LifecycleOwner?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int): State<T> {
        val collect: @Composable () -> State<T> = {
            val owner = if (mask and 1 != 0 || lifecycleOwner == null) LocalLifecycleOwner.current else lifecycleOwner
            flow.collectAsStateWithLifecycle(lifecycleOwner = owner)
        }
        return (collect as (Composer, Int) -> State<T>)(composer, 0)
    }
}
