@file:Suppress("ClassName")

package zk

import kotlin.math.roundToInt

/** kotlin.math's rounding under the name the decompiled files call. */
object c_2 {
    /** value.roundToInt(). */
    @JvmStatic
    fun b(value: Float): Int = value.roundToInt()
}
