@file:Suppress("ClassName", "UNCHECKED_CAST")

package d9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** Coil's SingletonAsyncImageKt under its R8 name, called with the Composer. */
object j_2 {
    /**
     * `AsyncImage(model, null, modifier, contentScale = contentScale)`: the model is a URL or a
     * drawable resource id; bit 1 of [defaults] leaves the modifier at its default.
     */
    @JvmStatic
    fun a(model: Any?, modifier: Modifier?, contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
        val image: @Composable () -> Unit = {
            AsyncImage(
                model, null,
                if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
                contentScale = contentScale,
            )
        }
        (image as (Composer, Int) -> Unit)(composer, 0)
    }
}
