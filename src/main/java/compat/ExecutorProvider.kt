package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** androidx.core's ContextCompat under the name the map markers' resources are read by. */
object ExecutorProvider {
    /** `ContextCompat.getDrawable(context, id)`. */
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /** `ContextCompat.getSystemService(context, serviceClass)`. */
    @JvmStatic
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}
