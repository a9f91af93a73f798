package app.common

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit

/**
 * The context and text-size helpers as HomeScreenKt calls them on their file class
 * (`ContextExtensionsKt.fixedSp(composer, 16)`); Kotlin can't name a file class, so it imports
 * this object under that name.
 */
object ContextExtensionsNames {
    /** `value.nonScaledSp()`: [value] sp that the user's font scale leaves as it is. */
    @JvmStatic
    fun fixedSp(composer: Composer, value: Int): TextUnit = value.nonScaledSp(composer.consume(LocalDensity))

    /** The activity the context unwraps to. */
    @JvmStatic
    fun findActivity(context: Context): androidx.activity.ComponentActivity? = context.findComponentActivity()
}
