@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/** The payment dialogs in their R8 form (composer and change mask after the arguments). */
object PaymentDialogs {
    /**
     * [showTypedDialog] of the dialog type named like [level]; a null modifier or properties take
     * the defaults.
     */
    @JvmStatic
    fun showTypedDialog(
        level: Severity, title: String, message: String, onDismissRequest: Function0<*>, modifier: Modifier?,
        properties: DialogProperties?, composer: Composer, changed: Int,
    ) {
        val dialog: @Composable () -> Unit = {
            showTypedDialog(
                DialogType.valueOf(level.name), title, message, { onDismissRequest.invoke() },
                modifier ?: Modifier, properties ?: DialogProperties(),
            )
        }
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }
}
