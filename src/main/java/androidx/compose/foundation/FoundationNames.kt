@file:Suppress("ClassName")

package androidx.compose.foundation

// foundation's BackgroundKt and ClickableKt under their R8 name (a_2). Colours are packed Color
// values; the trailing Int marks the arguments left at their defaults.

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** `background(color, shape)`. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** `clickable(enabled, onClickLabel, onClick = onClick)`; bit 1 keeps enabled true, bit 2 the label null. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = { onClick.invoke() }
        )
}
