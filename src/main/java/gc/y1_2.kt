@file:Suppress("ClassName", "UNCHECKED_CAST")

package gc

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Compose foundation's ImageKt under its R8 name, called with the Composer. */
object y1_2 {
    /**
     * `Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)`;
     * a set bit of the mask (4, 8, 16, 32, 64) leaves that parameter at its default.
     */
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val image: @Composable () -> Unit = {
            Image(
                painter, contentDescription,
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3) && alignment != null) alignment else Alignment.Center,
                if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
                if (given(5)) alpha else DefaultAlpha,
                if (given(6)) colorFilter else null,
            )
        }
        (image as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * `Image(bitmap, contentDescription, modifier, contentScale)` of an ImageBitmap; R8 dropped the
     * parameters the app never sets. Mask bits 4 and 16 leave modifier and contentScale at their
     * defaults.
     */
    @JvmStatic
    fun b(
        bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val image: @Composable () -> Unit = {
            Image(
                bitmap, contentDescription,
                if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
                contentScale = if (defaults and 16 == 0 && contentScale != null) contentScale else ContentScale.Fit,
            )
        }
        (image as (Composer, Int) -> Unit)(composer, 0)
    }
}
