package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/** The payment dialogs as the decompiled contents call them, composer passed in. */
object PaymentDialogs {
    @JvmStatic
    fun showAllowDialog(onAllowButtonClick: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            showAllowDialog({ onAllowButtonClick() }, { onDismiss() })
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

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
        @Suppress("UNCHECKED_CAST")
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }
}
