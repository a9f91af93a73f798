/*
 * Looks up a system service by its class through ContextCompat, giving null when none is
 * available.
 */
package app.content

import android.content.Context
import androidx.core.content.ContextCompat

/** androidx.core's ContextCompat.getSystemService. */
object SystemServices {
    @JvmStatic
    fun <T : Any> getSystemService(context: Context, serviceClass: Class<T>): T? =
        ContextCompat.getSystemService(context, serviceClass)
}
