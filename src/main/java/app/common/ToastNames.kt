@file:Suppress("ClassName")

package app.common

import android.content.Context
import android.widget.Toast

/** ContextExtensionsKt under its R8 name. */
object w7_2 {
    /** `makeLongToast(message)`. */
    @JvmStatic
    fun l(context: Context, message: Int): Toast = context.makeLongToast(message)

    /** `findComponentActivity()`: the activity the context unwraps to. */
    @JvmStatic
    fun c(context: Context): androidx.activity.ComponentActivity? = context.findComponentActivity()

    /** `fixedSp(value)`: [value] sp that the user's font scale leaves as it is. */
    @JvmStatic
    fun f(composer: androidx.compose.runtime.Composer, value: Int): androidx.compose.ui.unit.TextUnit =
        ContextExtensionsKt.fixedSp(composer, value)
}
