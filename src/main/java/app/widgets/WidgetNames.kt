/*
 * Gives Compose's clip modifier and foundation's Image static entry points for callers that hold a
 * Composer. clip returns a new chain with the shape applied. image builds a composable lambda that
 * settles each argument against its default bit, then runs it directly on the given composer.
 */
@file:Suppress("UNCHECKED_CAST")

package app.widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Returns the receiver chain with the clip added; the modifier passed in is left as it was.
 */
object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object ImageComposable {
    /**
     * Foundation `Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
     * colorFilter)`; bit n of [defaults] set: argument n takes its default.
     */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A set default bit wins over the passed value, and modifier, alignment and contentScale
        // also fall back when null. For example, defaults = 36 (4 + 32) gives a plain Modifier and
        // DefaultAlpha, while alignment, scale and filter come from the arguments. Values 1 and 2
        // are never tested, so painter and contentDescription are always used.
        val content: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                alignment = if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
                contentScale = if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (defaults and 32 != 0) DefaultAlpha else alpha,
                colorFilter = if (defaults and 64 != 0) null else colorFilter,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
