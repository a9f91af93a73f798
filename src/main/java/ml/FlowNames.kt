@file:Suppress("ClassName")

package ml

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// kotlinx.coroutines.flow under its R8 package and names.

/** A read-only state flow. */
typealias v0_2<T> = StateFlow<T>

/** A flow. */
typealias c_2<T> = Flow<T>

/** kotlinx.coroutines' StateFlowKt. */
object l_2 {
    /** `MutableStateFlow(value)`. */
    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
