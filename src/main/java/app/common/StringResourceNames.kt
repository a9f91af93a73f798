@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** ui's StringResources_androidKt under its R8 name. */
object o4_2 {
    /** `stringResource(id)`. */
    @JvmStatic
    fun c(composer: Composer, id: Int): String {
        val read: @Composable () -> String = { stringResource(id) }
        return (read as (Composer, Int) -> String)(composer, 0)
    }
}
