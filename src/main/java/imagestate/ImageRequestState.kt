package imagestate

import coil3.ImageLoader
import coil3.compose.AsyncImageModelEqualityDelegate

/** What an async image loads: the model, how two models compare, and the loader. */
class ImageRequestState(
    @JvmField val model: Any?,
    @JvmField val modelEqualityDelegate: AsyncImageModelEqualityDelegate,
    @JvmField val imageLoader: ImageLoader,
)
