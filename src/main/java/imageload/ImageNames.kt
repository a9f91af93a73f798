/*
 * Lets code that holds a Composer but is not composable use Coil's Compose image loading. Each
 * entry point wraps the Coil call in a composable lambda, casts it to (Composer, Int) and invokes
 * it with change mask 0. The remaining declarations re-export Coil's painter type, its
 * model-equality type, the default transform and the model-equality composition local under local
 * names.
 */
@file:Suppress("UNCHECKED_CAST")

package imageload

// Coil 3's Compose image loading as the face-pay bodies call it.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.LocalAsyncImageModelEqualityDelegate
import coil3.compose.rememberAsyncImagePainter
import imagestate.ImageRequestState

typealias ImagePainter = AsyncImagePainter
typealias ModelEquality = coil3.compose.AsyncImageModelEqualityDelegate

/** `AsyncImagePainter.DefaultTransform`. */
val AsyncImagePainter.Companion.DEFAULT_TRANSFORM: (AsyncImagePainter.State) -> AsyncImagePainter.State
    get() = AsyncImagePainter.DefaultTransform

object ImageLocals {
    /**
     * Coil reads this composition local to decide whether two image models are equal, so a new
     * model that compares equal does not start a new request.
     */
    @JvmField val LOCAL_MODEL_EQUALITY: ProvidableCompositionLocal<ModelEquality> = LocalAsyncImageModelEqualityDelegate
}

object AsyncImages {
    /** `AsyncImage(model, contentDescription, modifier)`; the other arguments keep their defaults. */
    @JvmStatic
    fun asyncImage(model: Any?, modifier: Modifier, contentDescription: String?, composer: Composer, changed: Int, defaults: Int) {
        // AsyncImage receives only the model, the content description and the modifier; every
        // other parameter keeps Coil's default.
        val content: @Composable () -> Unit = { AsyncImage(model, contentDescription, modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** `rememberAsyncImagePainter(model, imageLoader, transform, onState, contentScale)`. */
    @JvmStatic
    fun rememberPainter(
        request: ImageRequestState, transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
        onState: (Any?) -> Any?, contentScale: ContentScale, composer: Composer,
    ): AsyncImagePainter {
        // The model and the loader are taken from the ImageRequestState. onState is wrapped in a
        // typed lambda so that the untyped callback receives each state of the painter.
        val painter: @Composable () -> AsyncImagePainter = {
            rememberAsyncImagePainter(request.model, request.imageLoader, transform, { onState(it) }, contentScale)
        }
        return (painter as (Composer, Int) -> AsyncImagePainter)(composer, 0)
    }
}
