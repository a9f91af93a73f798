@file:Suppress("ClassName")

package kotlinx.coroutines.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines' MainDispatcherLoader under its R8 name: [b] is the main dispatcher. */
object r_2 {
    object b {
        /** `Dispatchers.Main.immediate`. */
        @JvmField
        val D: MainCoroutineDispatcher = Dispatchers.Main.immediate
    }
}
