/*
 * Exposes Coil's bitmap and size extras keys as static fields, so callers can read a request's
 * values through them, for example with Images.getExtra.
 */
package app.image.request

import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha

/** Coil's bitmap extras keys. */
object BitmapExtras {
    /**
     * Key for the bitmap config a decode uses.
     */
    @JvmField
    val bitmapConfig = Extras.Key.bitmapConfig

    @JvmField
    val colorSpace = Extras.Key.colorSpace

    @JvmField
    val premultipliedAlpha = Extras.Key.premultipliedAlpha

    @JvmField
    val allowRgb565 = Extras.Key.allowRgb565
}

/** Coil's size extras keys. */
object SizeExtras {
    @JvmField
    val maxBitmapSize = Extras.Key.maxBitmapSize
}
