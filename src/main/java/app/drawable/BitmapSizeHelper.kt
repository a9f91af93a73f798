package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

/** The drawable painter's helpers: a drawable's intrinsic size and the main-thread handler. */
object BitmapSizeHelper {
    /** The main-thread handler on which drawable frames are scheduled, made on first use. */
    @JvmField
    val handler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    /** The drawable's intrinsic size, or [Size.Unspecified] when it has none (-1). */
    @JvmStatic
    fun sizeOf(drawable: Drawable): Size =
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }
}
