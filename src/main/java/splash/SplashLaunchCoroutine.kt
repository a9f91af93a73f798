/*
 * Builds a suspend action for the splash activity and passes it, with the activity and the RESUMED
 * lifecycle state, to a1_2.b.
 */
package splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a1_2
import app.coroutines4.SuspendActionLambda
import uz.genesis.asop.ui.splash.SplashScreenActivity

suspend fun launchSplashOnResumed(activity: SplashScreenActivity) {
    val lifecycleState = Lifecycle.State.RESUMED
    val continuationBlock = SuspendActionLambda(activity, null, 20)
    a1_2.b(activity, lifecycleState, continuationBlock)
}
