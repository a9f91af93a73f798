@file:Suppress("UNCHECKED_CAST")

package material3

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/** Material 3's `Text` ([M3Texts]) under the name the dialogs call it by. */
typealias StyledText = M3Texts

/** Material 3 dialogs in their R8 form. */
object Dialogs {
    /**
     * `BasicAlertDialog(onDismissRequest, modifier, properties, content)`; a null [properties]
     * (defaults bit 4) takes the default DialogProperties.
     */
    @JvmStatic
    fun basicAlertDialog(
        onDismissRequest: () -> Unit, modifier: Modifier?, properties: DialogProperties?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body = content as (Composer, Int) -> Unit
        val dialog: @Composable () -> Unit = {
            BasicAlertDialog(onDismissRequest, modifier ?: Modifier, properties ?: DialogProperties()) {
                (body as @Composable () -> Unit)()
            }
        }
        (dialog as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
