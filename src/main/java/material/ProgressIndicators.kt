/*
 * Draws Material 3's indeterminate circular progress indicator from a call that carries a Composer
 * and a default mask. Each set mask bit takes the ProgressIndicatorDefaults value and each clear
 * bit takes the passed argument. A composable lambda is then cast to a (Composer, Int) function
 * and run with the given composer.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** Material 3's indeterminate CircularProgressIndicator in its R8 form. */
object ProgressIndicators {
    /**
     * `CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)`; default-mask
     * bits 1 modifier, 2 color, 4 strokeWidth, 8 trackColor, 16 strokeCap.
     */
    @JvmStatic
    fun circularProgress(
        modifier: Modifier?, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Example: defaults 6 sets bits 2 and 4, so the colour and stroke width come from the
        // defaults. The modifier, the track colour (packed value read as ULong) and the StrokeCap
        // built from strokeCap are the caller's. A null modifier also falls back to the empty
        // Modifier. The lambda runs with changed 0.
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else color,
                if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
