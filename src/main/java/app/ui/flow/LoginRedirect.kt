package app.ui.flow

import android.content.Context
import android.content.Intent
import app.cards5.ServiceCategory
import app.railways.TrainSearchViewModel
import app.ui2.AuthIntents
import b.a
import b3.i
import uz.genesis.asop.ui.auth.AuthActivity

class LoginRedirect(
    val mode: Int,
    val session: TrainSearchViewModel,
    val redirected: kotlin.jvm.internal.d0_2,
    val launcher: b.m_2<Intent>,
    val context: Context,
    val callback: b3.k1_2
) : () -> Unit {
    /**
     * Store the selected mode, or remember it and open the login screen when a
     * non-zero mode is chosen without a signed-in user.
     */
    override fun invoke() {
        // Mode 0 skips the sign-in check and always reaches callback.
        if (mode == 0 || session.checkIsLoggedIn()) {
            callback.i(mode)
        } else {
            // The mode is recorded before the launch, and callback is not called on this path.
            redirected.a = mode
            AuthActivity.INITIAL_FLAG
            launcher.a(AuthIntents.createAuthIntent(context, ServiceCategory.Tickets))
        }
    }
}
