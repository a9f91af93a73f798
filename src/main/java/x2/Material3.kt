@file:Suppress("ClassName", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package x2

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Shapes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Material 3 types under the names the decompiled files use. */
typealias j7_2 = Typography
typealias t_2 = ColorScheme
typealias s4_2 = Shapes
typealias i_2 = ButtonColors
typealias a5_2 = SheetState
typealias b5_2 = SheetValue
typealias h5 = SnackbarHostState

/** ButtonDefaults, called the way the decompiled files call it: with the Composer and a mask. */
object j_2 {
    /**
     * `ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent)`;
     * a colour whose bit is set in [defaults] (1 for the first, 2, 4, 8) takes the theme's default.
     */
    @JvmStatic
    fun a(
        container: Long,
        content: Long,
        disabledContainer: Long,
        disabledContent: Long,
        composer: Composer,
        defaults: Int,
    ): ButtonColors {
        fun pick(packed: Long, bit: Int) = if (defaults and bit != 0) Color.Unspecified else Color(packed.toULong())
        val colors: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(
                pick(container, 1), pick(content, 2), pick(disabledContainer, 4), pick(disabledContent, 8)
            )
        }
        return (colors as (Composer, Int) -> ButtonColors)(composer, 0)
    }
}

/** Material 3 `Text` under its R8 name (app.scanner.codec.z6_2). */
typealias z6_2 = app.scanner.codec.z6_2
/** Material 3 SnackbarDuration under its minified name. */
typealias c5_2 = SnackbarDuration

/** Material 3 SnackbarData and TooltipState under their R8 names. */
typealias e5_2 = androidx.compose.material3.SnackbarData
typealias i7_2 = androidx.compose.material3.TooltipState
