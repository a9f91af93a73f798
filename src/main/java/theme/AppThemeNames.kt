@file:Suppress("UNCHECKED_CAST", "FunctionName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The value of LocalAppTheme under the names the decompiled files use for it. */
typealias AppTheme = ColorsProvider
typealias AppThemeValues = ColorsProvider

/**
 * Material 3 `MaterialTheme(colorScheme, motionScheme, shapes, typography, content)` (material3
 * 1.4 keeps the motionScheme overload internal, so its type is not named here), called with the
 * Composer; a set bit of the mask (1, 2, 4, 8) keeps the current theme's value.
 */
fun AppTheme(
    colorScheme: ColorScheme?, motionScheme: Any?, shapes: Shapes?, typography: Typography?,
    content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
) {
    val theme: @Composable () -> Unit = {
        MaterialTheme(
            colorScheme = if (defaults and 1 == 0 && colorScheme != null) colorScheme else MaterialTheme.colorScheme,
            motionScheme = if (defaults and 2 == 0 && motionScheme != null) motionScheme as MotionScheme else MaterialTheme.motionScheme,
            shapes = if (defaults and 4 == 0 && shapes != null) shapes else MaterialTheme.shapes,
            typography = if (defaults and 8 == 0 && typography != null) typography else MaterialTheme.typography,
            content = content as @Composable () -> Unit,
        )
    }
    (theme as (Composer, Int) -> Unit)(composer, 0)
}
