package app.common

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * [value] sp with the user's font scale cancelled out, as nonScaledSp in ContextExtensionsKt does;
 * the theme sizes its text with it.
 */
fun textUnitOf(value: Number, density: Density): TextUnit {
    val fontScale = density.fontScale
    if (fontScale > 0f) {
        return (value.toFloat() / fontScale).sp
    }
    return value.toFloat().sp
}
