/*
 * Adapts calls that pass Material 3 CircularProgressIndicator's arguments in raw form: a packed
 * Long colour, an Int stroke cap and Float sizes, followed by a composer and a defaults bitmask.
 * The one method turns each argument into its library type and swaps in ProgressIndicatorDefaults
 * for every flagged argument. It then runs the call as a composable lambda on the caller's
 * composer, with changed flags 0.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** Material 3's indeterminate CircularProgressIndicator with a gap size, in its R8 form. */
object Indicators {
    /**
     * `CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)`;
     * default-mask bits 1 modifier, 2 color, 4 strokeWidth, 8 trackColor, 16 strokeCap, 32 gapSize.
     */
    @JvmStatic
    fun circularIndicator(
        modifier: Modifier?, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // A null modifier falls back to Modifier even when bit 1 is clear. For example, defaults 6
        // sets bits 2 and 4, so the colour becomes circularColor and the width becomes
        // CircularStrokeWidth, while the other four arguments come from the caller. trackColor
        // must hold a packed Color value such as Color.Black.value, not a plain ARGB int.
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else color,
                if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
                if (defaults and 32 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
