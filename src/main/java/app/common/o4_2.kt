/*
 * Reads string resources with the caller's composer by running a composable lambda that calls
 * stringResource and returning its string. The one-argument b wraps its argument in an array and
 * defers to the array overload.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** Compose's StringResources under its R8 name, called with the Composer. */
object o4_2 {
    /** `stringResource(id)`. */
    @JvmStatic
    fun c(composer: Composer, id: Int): String {
        val read: @Composable () -> String = { stringResource(id) }
        // The lambda runs with change flags 0 and the passed composer, so the resource resolves in
        // the caller's composition.
        return (read as (Composer, Int) -> String)(composer, 0)
    }

    /** `stringResource(id, *formatArgs)`. */
    @JvmStatic
    fun b(id: Int, composer: Composer, formatArgs: Array<Any>): String {
        val read: @Composable () -> String = { stringResource(id, *formatArgs) }
        // formatArgs is spread into stringResource, so an empty array reads the string
        // unformatted.
        return (read as (Composer, Int) -> String)(composer, 0)
    }

    /** `stringResource(id, formatArg)`. */
    @JvmStatic
    fun b(id: Int, composer: Composer, formatArg: Any): String = b(id, composer, arrayOf(formatArg))
}
