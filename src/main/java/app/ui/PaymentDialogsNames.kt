package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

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
}
