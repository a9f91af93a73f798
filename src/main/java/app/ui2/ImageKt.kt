/*
 * A static, non-composable entry point to Compose's Image: callers supply the composer and the
 * changed and defaults flags themselves, and every argument goes to gc.y1_2.a unchanged.
 */
@file:Suppress("ClassName")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Compose foundation's `Image(painter, …)` as the compiled callers call it on its file class (gc.y1_2.a). */
object ImageKt {
    /**
     * The nullable modifier, alignment and contentScale are passed on as given and are not
     * replaced here.
     */
    @JvmStatic
    fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = gc.y1_2.a(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}
