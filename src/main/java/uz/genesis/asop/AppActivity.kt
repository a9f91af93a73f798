package uz.genesis.asop

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.base.CallbackHelper
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.di.ActivityProvider
import app.di.AppActivityLambda
import app.di.ResultHandler
import app.di.StartupSettingsLoader
import app.di.StartupViewModel
import app.settings.AppSettings
import app.ui.bridge.InjectableActivity
import app.window.WindowInsets
import app.window.WindowSize
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2
import uz.genesis.asop.ui.BrowserActivity
import kotlinx.coroutines.launch
import uz.genesis.asop.ui.main.MainActivity

/**
 * The hub after the splash: the home screen with the service tiles and the settings (HomeScreenKt
 * SettingsScreen, themed by AppActivityLambda). InjectableActivity hash 7 injects appLock, the
 * loading handler (viewModelHolder) and the error queue (appNavigator).
 */
class AppActivity : InjectableActivity(7) {

    lateinit var viewModelHolder: LoadingHandler
    lateinit var appNavigator: ErrorQueue

    val loadingHandler: LoadingHandler get() = viewModelHolder
    val errorHandler: ErrorQueue get() = appNavigator

    /** Home tiles and the settings load (SettingsScreen's view model; ContentLambda passes it too). */
    val viewModel: StartupViewModel by viewModels()

    val preferences: AppSettings get() = localePrefs

    val biometricsEnabled: MutableState<Boolean> by lazy {
        mutableStateOf(preferences.preferences.getBoolean("biometrics_enabled", false))
    }

    /** The biometric prompt's callback: a success turns biometrics on (ResultHandler kind 0). */
    @JvmField
    val lifecycleCallback = ResultHandler(this, 0)
    val biometricManager by lazy { ActivityProvider(this, 0).invoke() as WindowSize }
    /** The settings screen's name for the biometric manager (AppActivityLambda mode 1). */
    val themeDefault: WindowSize get() = biometricManager
    val promptInfo by lazy { ActivityProvider(this, 1).invoke() as BiometricPrompt.PromptInfo }
    val biometricPrompt by lazy { ActivityProvider(this, 2).invoke() as WindowInsets }

    fun appSettings(): AppSettings = localePrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The server's feature flags and links, loaded once per start (the home tiles read them).
        if (savedInstanceState == null) {
            // Through the view model's launchWithLoading: a failed load is queued as its error, not thrown
            // out of the coroutine (an outdated app's refusal opens the update screen, then crashed the app).
            // Its own loading handler, which no screen draws: the home stays usable with the last stored
            // flags while the load runs (the default one covers the home with the loading overlay).
            viewModel.launchWithLoading(CallbackHelper(), StartupSettingsLoader(viewModel, null, 1))
        }
        setContent {
            AppActivityLambda(this, 0).invoke(currentComposer, 0)
        }
        // A deep link from the splash goes on to the transport section, which matches it.
        if (savedInstanceState == null) {
            intent.data?.let { startActivity(Intent(this, MainActivity::class.java).setData(it)) }
        }
    }

    /** Opens "about_us_url" in the browser screen; without it nothing opens. */
    fun onShowAboutApp() {
        val url = appSettings().preferences().getString("about_us_url", null) ?: return
        startActivity(
            Intent(this, BrowserActivity::class.java)
                .putExtra("start_url", url)
                .putExtra("title", getString(R.string.about_app)),
        )
    }

    fun onRateApp() {
        sd_2.a(this).h()
    }

    /** Turning biometrics on asks for a fingerprint first; turning it off saves at once. */
    fun onChangeBiometricsState(enabled: Boolean) {
        if (enabled) {
            biometricPrompt.authenticate(promptInfo)
        } else {
            preferences.put(false, "biometrics_enabled")
            biometricsEnabled.value = false
        }
    }

    companion object {
        @JvmField
        val LAUNCH_FLAGS: Int = 0
    }
}
