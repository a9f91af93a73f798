package app.scanner.codec

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

/**
 * The app's eight-step type scale that app.common.createTypography builds (headings h0 to h3,
 * body1, body2, caption, small), provided through [LocalButtonScheme].
 */
class ButtonColorScheme(
    val h0: TextStyle,
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val caption: TextStyle,
    val small: TextStyle,
) {
    /** The style of plain body text (info rows: label and value), body2. */
    val textStyle: TextStyle get() = body2

    /** The style of button labels, body1. */
    val labelStyle: TextStyle get() = body1
}

/** The type scale's CompositionLocal; without a provider it is the scale at density 1. */
object LocalButtonScheme {
    @JvmField val key: ProvidableCompositionLocal<ButtonColorScheme> =
        staticCompositionLocalOf { app.common.createTypography(Density(1f)) }
    @JvmField val local: ProvidableCompositionLocal<ButtonColorScheme> = key
}
