/*
 * Sets the preferred colour space on BitmapFactory.Options, a field that exists only from API 26
 * (O), so callers must check the SDK level first.
 */
package app.compat

import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.os.Build
import androidx.annotation.RequiresApi

/** BitmapFactory.Options fields of newer API levels. */
object BitmapOptionsCompat {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun setPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}
