package app.util

import android.graphics.Bitmap
import android.os.Build
import okio.BufferedSource
import okio.Source
import okio.buffer

/** Bitmap.Config checks. */
object BitmapConfigs {
    /** Whether the config is HARDWARE (API 26 and up). */
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE
}

/** okio's source helpers. */
object Sources {
    /** Source.buffer(). */
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
