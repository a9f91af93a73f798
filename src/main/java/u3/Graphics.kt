@file:Suppress("ObjectPropertyName", "FunctionName")

package u3

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeRect

/**
 * Compose graphics under the names the decompiled files use. A colour that the files keep as a
 * `Long` is the packed value of a [Color] (`Color.value` as bits).
 */
typealias t_2 = Color
typealias s0_2 = SolidColor
typealias e0_2 = Brush

/** Boxes a packed colour. */
fun t_2(packed: Long): Color = Color(packed.toULong())

fun s0_2(packed: Long): SolidColor = SolidColor(t_2(packed))

/** The packed value of a boxed colour. */
val Color.a: Long get() = value.toLong()

val Color.Companion.b: Long get() = Black.a
val Color.Companion.c: Long get() = DarkGray.a
val Color.Companion.d: Long get() = Gray.a
val Color.Companion.e: Long get() = White.a
val Color.Companion.f: Long get() = Red.a
val Color.Companion.g: Long get() = Green.a
val Color.Companion.h: Long get() = Blue.a
val Color.Companion.i: Long get() = Yellow.a
val Color.Companion.j: Long get() = Transparent.a
val Color.Companion.k: Long get() = Unspecified.a

/** `Color.copy(alpha = alpha)` on a packed colour. */
fun Color.Companion.b(alpha: Float, packed: Long): Long = t_2(packed).copy(alpha = alpha).a

/** `Color.equals` on two packed colours. */
fun Color.Companion.c(first: Long, second: Long): Boolean = t_2(first) == t_2(second)

/** ColorKt, RectangleShapeKt and RectHelper_androidKt. */
object m0_2 {
    @JvmField
    val a: Shape = RectangleShape

    /** `Color(Long)`: an ARGB colour, packed. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).a

    /** `Color(Int)`: an ARGB colour, packed. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).a

    /** `toArgb` of a packed colour. */
    @JvmStatic
    fun A(packed: Long): Int = t_2(packed).toArgb()

    @JvmStatic
    fun D(rect: RectF): Rect = rect.toComposeRect()
}
