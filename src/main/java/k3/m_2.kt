@file:Suppress("ClassName", "UNCHECKED_CAST")

package k3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable

/** Compose runtime-saveable's RememberSaveableKt under its R8 name, called with the composer. */
object m_2 {
    /** `rememberSaveable(*inputs, init = init)` with the default (auto) saver. */
    @JvmStatic
    fun f(inputs: Array<Any>, init: Function0<*>, composer: Composer, changed: Int): Any {
        val body: @Composable () -> Any = { rememberSaveable(*inputs) { init.invoke() as Any } }
        return (body as (Composer, Int) -> Any)(composer, 0)
    }
}
