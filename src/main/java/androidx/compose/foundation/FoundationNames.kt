@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Foundation modifiers under the R8 name the decompiled files call (BackgroundKt and ClickableKt
 * merged). A colour kept as a `Long` is the packed value of a [Color]; `mask` is the
 * default-argument mask of the original `$default` method.
 */
object a_2 {
    /** `background(brush, shape)`. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** `background(color, shape)` in the same call form (mask bit 2: no shape given). */
    fun a(modifier: Modifier, color: Color, shape: Shape?, mask: Int): Modifier =
        modifier.background(color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** `background(color, shape)`, the colour packed. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** `background(color, shape)`. */
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** `clickable(enabled, onClickLabel, onClick = onClick)`. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = { onClick.invoke() },
        )
}
