@file:Suppress("ClassName", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package x2

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/**
 * Material 3 AlertDialogKt under its R8 name, called the way the decompiled files call it: with the
 * composer, the changed flags and the default-argument mask (bit n set: argument n takes its default).
 */
object d_2 {
    /** `BasicAlertDialog(onDismissRequest, modifier, properties, content)`. */
    @JvmStatic
    fun b(
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        properties: DialogProperties?,
        content: Any,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        val dialog: @Composable () -> Unit = {
            BasicAlertDialog(
                onDismissRequest = onDismissRequest,
                modifier = if (set(1) && modifier != null) modifier else Modifier,
                properties = if (set(2) && properties != null) properties else DialogProperties(),
            ) {
                (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }
}
