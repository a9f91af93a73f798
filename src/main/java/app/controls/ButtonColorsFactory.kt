@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.controls

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Material 3's ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor,
 * disabledContentColor) in its R8 form: the disabled colours as raw values, then the composer and
 * the mask of the arguments left at their defaults (bit 2, 3: the disabled colours).
 */
object ButtonColorsFactory {
    @JvmStatic
    fun colors(
        containerColor: Color, contentColor: Color, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, defaults: Int,
    ): ButtonColors {
        val body: @Composable () -> ButtonColors = {
            val base = ButtonDefaults.buttonColors(containerColor, contentColor)
            base.copy(
                disabledContainerColor = if (defaults and 4 != 0) base.disabledContainerColor
                    else Color(disabledContainerColor.toULong()),
                disabledContentColor = if (defaults and 8 != 0) base.disabledContentColor
                    else Color(disabledContentColor.toULong()),
            )
        }
        return (body as (Composer, Int) -> ButtonColors)(composer, 0)
    }
}
