/*
 * Returns Coil's process-wide ImageLoader for a context, creating it on first use.
 */
package imageloader

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

object ImageLoaders {
    /** The app-wide Coil image loader. */
    @JvmStatic
    fun singleton(context: Context): ImageLoader = SingletonImageLoader.get(context)
}
