package app.remote

import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.api.ApiCallHandler
import app.settings.AppSettings
import app.settings.UserSettings
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.backend.BackendServer
import uz.genesis.asop.App

/** The backend stand-in, with the app's network graph pointed at it. */
class StandIn(extra: Interceptor? = null) {
    val app: App = ApplicationProvider.getApplicationContext()
    val server: BackendServer = BackendServer.start(0)
    val userSettings: UserSettings = UserSettings.getInstance(app)

    init {
        // Play services do not run here: the default Firebase app gets stand-in options.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("stand-in").setApiKey("stand-in").build())
            // No data collection: Firebase sessions then binds no lifecycle service, which Robolectric would answer with no binder.
            FirebaseApp.getInstance().setDataCollectionDefaultEnabled(false)
        }
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        System.setProperty("app.baseUrl", server.baseUrl())
    }

    // The app's own network graph (app/di/DependencyFactory bindings 3, 4, 9, 10), made after the address is set.
    // A test's [extra] interceptor sees each request that the app sends.
    val retrofit = (app.applicationComponent.retrofitProvider.get() as Retrofit).let { r ->
        if (extra == null) r else r.newBuilder().client((r.callFactory() as OkHttpClient).newBuilder().addInterceptor(extra).build()).build()
    }
    val handler = app.applicationComponent.apiCallHandlerProvider.get() as ApiCallHandler

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** Signs the demo user in through AuthRepository and keeps the token as the app does. */
    suspend fun signIn() {
        val auth = AuthRepository(api(), handler) { "test-device" }
        val response = auth.loginByPhone(server.state().demoPhone(), server.state().demoPassword())
        userSettings.saveString(response.accessToken, "access_token")
        // UserSettings' singleton outlives the test that made it (its preferences stay the first
        // test's); the activities read their own over the current preferences (BaseActivity.themeManager).
        UserSettings(app).saveString(response.accessToken, "access_token")
    }

    fun stop() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }
}

/** A job test on a phone-sized screen (Robolectric's default one leaves buttons off it) against a fresh stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
abstract class StandInTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Runs [job] against a fresh stand-in with the demo user signed in, and stops the stand-in after it. */
    fun signedIn(job: (StandIn) -> Unit) {
        val s = StandIn()
        try {
            runBlocking { s.signIn() }
            job(s)
        } finally {
            s.stop()
        }
    }
}
