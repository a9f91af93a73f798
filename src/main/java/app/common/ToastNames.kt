@file:Suppress("ClassName")

package app.common

import android.content.Context
import android.widget.Toast

/** ContextExtensionsKt under its R8 name. */
object w7_2 {
    /** `makeLongToast(message)`. */
    @JvmStatic
    fun l(context: Context, message: Int): Toast = context.makeLongToast(message)
}
