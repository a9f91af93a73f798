package app.remote

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.api.ApiCallHandler
import app.hybrid.AuthInterceptor
import app.net.ServerUrls
import app.settings.AppSettings
import app.settings.UserSettings
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer
import uz.genesis.asop.App

/** The backend stand-in and the app's network graph as app/di/DependencyFactory builds it (bindings 3, 4, 9, 10). */
class StandIn(extra: Interceptor? = null) {
    val app: App = ApplicationProvider.getApplicationContext()
    val server: BackendServer = BackendServer.start(0)
    val userSettings: UserSettings = UserSettings.getInstance(app)

    init {
        // Firebase Sessions binds its lifecycle service and sends it messages; Robolectric would hand it
        // a null binder (a NullPointerException on its thread), so it gets a messenger that takes them.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"), Messenger(Handler(Looper.getMainLooper())).binder)
        // Play services do not run here: the default Firebase app gets stand-in options.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("stand-in").setApiKey("stand-in").build())
            // No data collection: Firebase sessions then binds no lifecycle service, which Robolectric would answer with no binder.
            FirebaseApp.getInstance().setDataCollectionDefaultEnabled(false)
        }
        // Firebase Sessions binds its lifecycle service, which Robolectric answers with a null binder
        // (the sessions thread then throws): here the service can't be bound, as on a device without it.
        org.robolectric.Shadows.shadowOf(app).declareComponentUnbindable(
            android.content.ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        System.setProperty("app.baseUrl", server.baseUrl())
    }

    private val gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
    private val client = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(app, AppSettings.getInstance(app), userSettings))
        .apply { if (extra != null) addInterceptor(extra) }
        .build()
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ServerUrls.baseUrl("https://androidapp.service.example/v1.0/"))
        .client(client)
        .addConverterFactory(pn.b_2(2))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
    val handler = ApiCallHandler(gson, app)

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
