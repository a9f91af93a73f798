@file:Suppress("UNCHECKED_CAST")

package app.auth.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cards5.ServiceCategory

/**
 * AuthScreen with the Composer passed in, as the Kotlin hub code calls it (Java callers reach the
 * compiled file facade, AuthScreenKt, directly).
 */
object AuthScreenCalls {
    @JvmStatic
    fun AuthScreen(
        viewModel: AuthViewModel,
        fpViewModel: FingerprintViewModel,
        appChapter: ServiceCategory,
        onSetPinLock: () -> Unit,
        onFinish: () -> Unit,
        onSuccessFinish: () -> Unit,
        onShowRestorePasswordSuccess: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = {
            app.auth.ui.AuthScreen(
                viewModel, fpViewModel, appChapter, onSetPinLock, onFinish, onSuccessFinish,
                onShowRestorePasswordSuccess, modifier
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
