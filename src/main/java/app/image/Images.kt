package app.image

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

/** Coil's image helpers under the names the files use. */
object Images {
    /** Options.getExtra(key): the extra's value, or its default. */
    @JvmStatic
    fun <T> getExtra(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    /** Drawable.asImage(). */
    @JvmStatic
    fun asImage(drawable: Drawable): Image = drawable.asImage()
}
