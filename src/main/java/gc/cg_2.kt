@file:Suppress("ClassName", "UNCHECKED_CAST")

package gc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** Compose UI's AndroidDialog_androidKt under its R8 name, called with the Composer. */
object cg_2 {
    /** `Dialog(onDismissRequest, properties, content)`; bit 1 of [defaults] keeps the default properties. */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, properties: DialogProperties?, content: Function2<*, *, *>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val dialog: @Composable () -> Unit = {
            Dialog(
                onDismissRequest as () -> Unit,
                if (defaults and 2 == 0 && properties != null) properties else DialogProperties(),
                content as @Composable () -> Unit,
            )
        }
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }
}
