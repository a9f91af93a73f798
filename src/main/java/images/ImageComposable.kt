@file:Suppress("UNCHECKED_CAST")

package images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** Coil's `AsyncImage` in its R8 form, as the ad screen calls it. */
object ImageComposable {
    /** `AsyncImage(model, contentDescription = null, modifier, contentScale)`, loading [model] (a URL). */
    @JvmStatic
    fun AsyncImage(model: Any?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
        val image: @Composable () -> Unit = { AsyncImage(model, null, modifier, contentScale = contentScale) }
        (image as (Composer, Int) -> Unit)(composer, 0)
    }
}
