/*
 * Shows the system splash and the Compose splash content, then routes the user onward. If the
 * intro was already shown, the user goes to AppActivity, carrying any deep-link data. Otherwise
 * the intro opens and its result is awaited. The splash stays up while isLoadingState is true, and
 * hasPendingDialog and isSplashVisible are that same state. Routing runs whenever
 * hasConnectionState becomes true.
 */
package uz.genesis.asop.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.bridge.InjectableActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import splash.SplashContent
import splash.SplashIntroCallback
import app.coroutines5.UserViewModel
import uz.genesis.asop.AppActivity
import uz.genesis.asop.ui.intro.IntroActivity

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : InjectableActivity(21) {

    override fun shouldUseBackCallback(): Boolean = true

    override val isPinLockEnabled: Boolean
        get() = false

    /**
     * Whatever the intro returns, SplashIntroCallback saves "intro_shown" and navigation is
     * re-evaluated.
     */
    private val introLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SplashIntroCallback(this))

    /**
     * Built on first use with a factory that takes this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, UserViewModel.Factory(this))[UserViewModel::class]
    }

    val hasConnectionState = mutableStateOf(true)
    val isLoadingState = mutableStateOf(false)

    /**
     * The startup block (SuspendActionLambda kind 20) reads the root check's verdict, which
     * DispatchSuspendLambda kind 8 writes into isLoadingState, as hasPendingDialog, and hides the
     * splash through the same state as isSplashVisible; proceed is navigateNext.
     */
    val hasPendingDialog get() = isLoadingState
    val isSplashVisible get() = isLoadingState
    fun proceed() = navigateNext()

    fun navigateNext() {
        // A missing key reads as false, so on first run the user goes to the intro.
        if (localePrefs.preferences.getBoolean("intro_shown", false)) {
            val deepLink = intent.data
            startActivity(
                Intent(this, AppActivity::class.java).apply {
                    if (deepLink != null) {
                        data = deepLink
                    }
                }
            )
            // The splash is finished only on this path. On the intro path it stays alive to
            // receive the intro's result.
            finish()
        } else {
            introLauncher.launch(
                Intent(this, IntroActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must be called before super.onCreate.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        // The condition is checked again and again, so the splash disappears as soon as
        // isLoadingState turns false.
        splashScreen.setKeepOnScreenCondition { isLoadingState.value }

        setContent {
            SplashContent(this)
        }

        lifecycleScope.launch {
            // snapshotFlow emits the current value first, so with the default true, navigateNext
            // runs right after creation. A later change from false back to true runs it again.
            snapshotFlow { hasConnectionState.value }.collectLatest {
                if (!it) return@collectLatest
                navigateNext()
            }
        }

    }

}
