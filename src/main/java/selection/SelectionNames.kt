/*
 * Names for building text selection colors and for the composition local that provides them to the
 * text fields below it.
 */
package selection

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** `TextSelectionColors(handleColor, backgroundColor)`. */
fun SelectionColors(handleColor: Color, backgroundColor: Color): TextSelectionColors =
    TextSelectionColors(handleColor, backgroundColor)

/**
 * Gives Java callers the composition local as a static field.
 */
object SelectionLocals {
    @JvmField val COLORS: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors
}
