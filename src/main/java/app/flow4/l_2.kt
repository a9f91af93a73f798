@file:Suppress("ClassName")

package app.flow4

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' StateFlowKt under its R8 name. */
object l_2 {
    /** `MutableStateFlow(value)`. */
    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
