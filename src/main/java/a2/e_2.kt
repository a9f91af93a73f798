@file:Suppress("ClassName")

package a2

import androidx.compose.foundation.shape.RoundedCornerShape

/** Compose foundation's RoundedCornerShapeKt under its R8 name. */
object e_2 {
    /** `RoundedCornerShape(percent)`. */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
