/*
 * Gives Compose layout constants and MultiMeasureLayout the names the screens call, which are
 * content scales, a measure-policy alias and a wrapper that takes a composer.
 */
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val FIT: ContentScale = ContentScale.Fit

    /** The full-page ad's picture: as wide as its box. */
    @JvmField val adImageScale: ContentScale = ContentScale.FillWidth
}

typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy

object Layouts {
    /** `MultiMeasureLayout(modifier, content, measurePolicy)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun multiMeasureLayout(
        modifier: androidx.compose.ui.Modifier, content: Function2<*, *, *>, measurePolicy: LayoutPolicy,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        // The composable lambda is cast to (Composer, Int) and run with the given composer and
        // changed 0, so the changed argument is not passed on.
        val layout: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.ui.layout.MultiMeasureLayout(
                modifier, content as @androidx.compose.runtime.Composable () -> Unit, measurePolicy
            )
        }
        (layout as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
