/*
 * Lets callers that pass a Composer, a change mask and a default mask draw a painter with
 * Compose's Image. An argument whose bit is set in the default mask falls back to Image's own
 * default.
 */
@file:Suppress("UNCHECKED_CAST")

package image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Compose foundation's `Image(painter, …)` in its R8 form (composer, change mask, default mask). */
object ImageComposable {
    /**
     * `Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)`;
     * default-mask bits 8 alignment, 16 contentScale, 32 alpha, 64 colorFilter.
     */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A set bit or a null value gives Alignment.Center and ContentScale.Fit. Alpha and
        // colorFilter follow their bits alone. For example, defaults 48 (16 + 32) keeps the given
        // alignment and colour filter but draws with ContentScale.Fit at alpha 1. A null modifier
        // becomes the empty Modifier.
        val content: @Composable () -> Unit = {
            Image(
                painter, contentDescription, modifier ?: Modifier,
                if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
                if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                if (defaults and 32 != 0) 1f else alpha,
                if (defaults and 64 != 0) null else colorFilter,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
