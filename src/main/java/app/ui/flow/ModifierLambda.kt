/*
 * Adds a circular background in the theme style's background colour to the given modifier and
 * returns the result. Every kind value takes this same path.
 */
package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import app.parking.theme.ThemeTextStyle

class ModifierLambda(
    val source: ThemeTextStyle,
    val kind: Int
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return when (kind) {
            0 -> {
                modifier.background(source.background, CircleShape)
            }

            else -> {
                modifier.background(source.background, CircleShape)
            }
        }
    }
}
