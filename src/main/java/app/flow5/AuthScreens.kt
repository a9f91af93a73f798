package app.flow5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The SMS code step under the compiled-form name its callers use (the transfers screen, the cards
 * screen, and the Java restart lambda RetryAction): a null modifier is the plain Modifier.
 */
object AuthScreens {
    @JvmStatic
    fun ConfirmationCodeScreen(
        onBack: () -> Unit, onSubmit: (String) -> Unit, phoneNumber: String, expireTime: Long, modifier: Modifier?,
        composer: Composer, changed: Int, defaults: Int
    ) = app.flow5.ConfirmationCodeScreen(onBack, onSubmit, phoneNumber, expireTime, modifier ?: Modifier, composer, changed, defaults)
}
