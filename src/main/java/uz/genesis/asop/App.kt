package uz.genesis.asop

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import app.api.ApiExceptionHandler
import app.deps.AppDependencies
import app.di.AppProvider
import app.di.ApplicationComponent
import app.di.ComponentHolder
import app.di.ComponentSubscriber
import app.di.FeatureFlagsProvider
import app.di.managers.ServiceComponentFactory
import app.hybrid.AppLockMonitor
import app.net.NetworkClient
import app.coroutines4.SuspendActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import componentmanager.ComponentFactory
import app.hybrid.ActivityTracker
import app.hybrid.AudioFocusMonitor
import app.settings.AppSettings
import app.settings.UserSettings
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The application: registers the lifecycle monitors (current activity, call state) and offers the
 * app-wide actions (restart, support, store, review) and settings.
 */
class App : Application(), ApiExceptionHandler, ComponentFactory, ServiceComponentFactory {

    /** The app's object graph (hand-written injection code), built on first use. */
    val applicationComponent by lazy { ApplicationComponent(AppDependencies(this), NetworkClient()) }

    @Suppress("UNCHECKED_CAST")
    val settingsPrefs: Lazy<AppSettings> = lazy(AppProvider(this, 0) as () -> AppSettings)
    @Suppress("UNCHECKED_CAST")
    val userSettings: Lazy<UserSettings> = lazy(AppProvider(this, 1) as () -> UserSettings)

    val activeActivityDetector = ActivityTracker()

    val callStateDetector by lazy { AudioFocusMonitor(getSystemService(Context.AUDIO_SERVICE) as AudioManager) }

    /** Runs the call state's collector for the app's lifetime. */
    private val appScope = MainScope()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(activeActivityDetector)
        registerActivityLifecycleCallbacks(callStateDetector)
        registerActivityLifecycleCallbacks(applicationComponent.appLockProvider.get() as AppLockMonitor)
        // A call in progress opens the call-blocking screen, its end closes it (SuspendActionLambda kind 6).
        appScope.launch(block = SuspendActionLambda(this, 6) as suspend CoroutineScope.() -> Unit)
    }

    override fun retainedComponent(): Any = ComponentHolder(applicationComponent)

    override fun activityComponent(retainedComponent: Any): Any =
        FeatureFlagsProvider(applicationComponent, retainedComponent as ComponentHolder)

    override fun serviceComponent(service: Service): Any = ComponentSubscriber(applicationComponent)

    /** Opens the support chat whose link the server sent. */
    fun f() {
        val link = settingsPrefs.value.preferences.getString("support_chat_link", null) ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Dials the support phone number that the server sent. */
    fun b() {
        val phone = settingsPrefs.value.preferences.getString("support_phone_number", null) ?: return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Starts the app again from its launcher, after the language changed. */
    fun g() {
        restart()
    }

    /** Opens the app's page in the store, to update or rate it. */
    fun h() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { startActivity(intent) }.onFailure {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /** Asks for a review after a purchase, when the server allows it. */
    fun i(activity: Activity) {
        if (settingsPrefs.value.preferences.getBoolean("show_in_app_review", false)) {
            launchReview(activity)
        }
    }

    /** A completed top-up asks for a review as a purchase does. */
    fun refresh(activity: Activity) {
        i(activity)
    }

    fun inAppReview() {
        activeActivityDetector.activityRef.get()?.let { i(it) }
    }

    fun inAppReviewFlow() {
        activeActivityDetector.activityRef.get()?.let { launchReview(it) }
    }

    private fun launchReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result)
            }
        }
    }

    private fun restart() {
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    companion object {
        const val FLAGS = 0
        const val stateCode = 0
        const val INIT_MARKER = 0

        @JvmStatic
        fun from(context: Context): App = context.applicationContext as App

        @JvmStatic
        fun get(context: Context): App = from(context)

        /** Drops the signed-in user's data and starts the app again from its launcher. */
        @JvmStatic
        fun resetAndRestart(app: App) {
            app.userSettings.value.preferences.edit().clear().commit()
            app.restart()
        }

        /** The server no longer accepts the session: sign out and start again. */
        @JvmStatic
        fun onUnauthorized(app: App) {
            resetAndRestart(app)
        }
    }
}
