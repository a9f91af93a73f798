package login

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.ui.AuthScreen
import app.auth.ui.PhoneInputViewModel
import app.hybrid.PinLockMode
import uz.genesis.asop.ui.auth.AuthActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity

typealias AuthViewModel = app.auth.ui.AuthViewModel

/**
 * The sign-in screen of [activity]: its two view models (from the activity's store, as its
 * `by viewModels()` fields hold them) and its chapter. Setting a PIN opens the PIN screen in SET
 * mode through the activity's result launcher; a finished sign-in closes the screen with RESULT_OK.
 */
@Composable
fun renderAuthScreen(activity: AuthActivity) {
    val factory = activity.defaultViewModelProviderFactory
    AuthScreen(
        viewModel<AuthViewModel>(viewModelStoreOwner = activity, factory = factory),
        viewModel<PhoneInputViewModel>(viewModelStoreOwner = activity, factory = factory),
        activity.chapter,
        onSetPinLock = {
            activity.resultLauncher.launch(
                Intent(activity, PinLockActivity::class.java).putExtra("action", PinLockMode.SET.name),
            )
        },
        onFinish = { activity.finish() },
        onSuccessFinish = {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        },
        onShowRestorePasswordSuccess = {},
        modifier = Modifier,
    )
}
