/*
 * Rounds a Double to the nearest Int through kotlin.math, for static callers.
 */
package app.math

import kotlin.math.roundToInt

/** kotlin.math rounding. */
object Rounding {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
