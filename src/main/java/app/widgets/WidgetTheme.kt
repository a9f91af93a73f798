/*
 * Names Material 3's ColorScheme, Shapes and Typography for the screens, and wraps MaterialTheme
 * so that a caller holding a Composer can apply them around composable content.
 */
package app.widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Material 3's theme classes under the names the screens use. */
typealias WidgetColors = androidx.compose.material3.ColorScheme
typealias WidgetShapes = androidx.compose.material3.Shapes
typealias WidgetTypography = androidx.compose.material3.Typography

/** Material 3 `MaterialTheme(colorScheme, shapes, typography, content)`, called with the Composer. */
object WidgetThemes {
    /**
     * All three theme parts are always passed. defaults is never read, and the lambda runs with
     * changed 0 rather than the given value.
     */
    @JvmStatic
    fun widgetTheme(
        colors: WidgetColors, shapes: WidgetShapes, typography: WidgetTypography, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // content must be a function of a Composer and an Int; any other value fails this cast
        // before anything is drawn.
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        // The same object is cast back to a composable lambda inside MaterialTheme, so it runs
        // under the theme.
        val theme: @Composable () -> Unit = {
            MaterialTheme(colorScheme = colors, shapes = shapes, typography = typography) {
                (body as @Composable () -> Unit)()
            }
        }
        (theme as (Composer, Int) -> Unit)(composer, 0)
    }
}
