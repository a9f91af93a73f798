@file:Suppress("UNCHECKED_CAST")

package app.devices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The password-change screen as the hub body calls it, with the Composer. */
object ChangePasswordScreen {
    /** `ChangePassword(onBackClick, phoneNumber, modifier)`; the view model keeps its default. */
    @JvmStatic
    fun content(onBackClick: () -> Unit, phoneNumber: String?, modifier: Modifier, viewModel: Any?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = { ChangePassword(onBackClick, phoneNumber ?: "", modifier) }
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
