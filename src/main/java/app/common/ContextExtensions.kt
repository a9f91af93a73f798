package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.annotation.StringRes

/** Context helpers as static calls, the form the merged callbacks use. */
object ContextExtensions {
    /** The activity behind [context], unwrapping ContextWrapper layers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** A short toast with the text [message]; the caller shows it. */
    @JvmStatic
    fun toast(context: Context, @StringRes message: Int): Toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
}
