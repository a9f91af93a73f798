/*
 * Builds the app-wide object graph by index: settings, proxy selector, HTTP cache, Gson, the
 * OkHttp client, Retrofit and its API interfaces, repositories and app services. Cases fetch their
 * inputs through the component's providers, so construction order follows those get() calls. For
 * example, an API interface needs retrofitProvider, which needs okHttpClientProvider, which in
 * turn needs settings, the proxy selector and the cache. Values from the platform or libraries go
 * through checkNotNullFromProvides, so a null fails at build time rather than later.
 */
package app.di

import android.content.Context
import android.media.AudioManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import dagger.internal.Preconditions
import di.provider.ScopedProvider
import java.io.File
import java.lang.ref.WeakReference
import java.net.ProxySelector
import java.util.concurrent.TimeUnit
import app.remote.AdsRepository
import app.remote.ProfileRepository
import ko.AppSettings
import ko.UserSettings
import app.net.AppProxySelector
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.net.ServerUrls
import retrofit2.converter.gson.GsonConverterFactory
import uz.genesis.asop.App
import app.api.AdsApi
import app.api.ApiCallHandler
import app.api.ApiExceptionHandler
import app.api.ContentApi
import app.api.CardApi
import app.api.ProfileApi
import app.api.ReportApi
import app.api.StatusApi
import app.hybrid.ActiveActivityDetector
import app.hybrid.AudioController
import app.hybrid.AuthInterceptor
import app.hybrid.UserSettingsHelper
import app.base.AppMessenger
import app.base.AppNavigator

class DependencyFactory(
    private val module: ApplicationComponent,
    private val index: Int,
) : ScopedProvider {
    /**
     * Unknown indices throw AssertionError. Whether a result is shared depends on how the provider
     * wrapping this factory is scoped.
     */
    override fun get(): Any = when (index) {
        0 -> {
            val context = module.appDeps.appContext
            val applicationContext = context.applicationContext
            // Uses the application context when it exists and falls back to the given context when
            // it is null.
            val ctx = applicationContext ?: context
            le.e_2(le.h(ctx))
        }

        1 -> ProfileRepository(
            module.profileApi.get() as ProfileApi,
            module.userSettingsProvider.get() as UserSettings,
            module.apiCallHandlerProvider.get() as ApiCallHandler,
        )

        2 -> {
            val retrofit = module.retrofitProvider.get() as Retrofit
            Preconditions.checkNotNullFromProvides(retrofit.create(ProfileApi::class.java))
        }

        3 -> {
            val okHttpClient = module.okHttpClientProvider.get() as OkHttpClient
            val gson = module.gsonProvider.get() as Gson
            // Whatever ServerUrls.baseUrl returns must end in a slash, or Retrofit's baseUrl
            // throws IllegalArgumentException. Retrofit asks converter factories in the order they
            // were added, so the first factory gets first chance at each type and Gson handles the
            // types it declines.
            Retrofit.Builder()
                .baseUrl(ServerUrls.baseUrl("https://androidapp.service.example/v1.0/"))
                .client(okHttpClient)
                .addConverterFactory(pn.b_2(2))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

        4 -> {
            val context = module.appDeps.appContext
            val appSettings = module.appSettingsProvider.get() as AppSettings
            val userSettings = module.userSettingsProvider.get() as UserSettings
            val authInterceptor = AuthInterceptor(
                context, appSettings, userSettings,
            )
            val proxySelector = module.proxySelectorProvider.get() as ProxySelector
            val httpCache = module.httpCacheProvider.get() as Cache

            Preconditions.checkNotNullFromProvides(
                OkHttpClient.Builder().run {
                    // Connect, read and write each time out after 30 seconds.
                    connectTimeout(30L, TimeUnit.SECONDS)
                    readTimeout(30L, TimeUnit.SECONDS)
                    writeTimeout(30L, TimeUnit.SECONDS)
                    // As an application interceptor it runs once per call, ahead of the cache, so
                    // it also sees calls answered from the cache.
                    addInterceptor(authInterceptor)
                    proxySelector(proxySelector)
                    cache(httpCache)
                    build()
                }
            )
        }

        5 -> {
            val context = module.appDeps.appContext
            AppSettings.getInstance(context)
        }

        6 -> {
            val context = module.appDeps.appContext
            UserSettings.getInstance(context)
        }

        7 -> AppProxySelector()
        8 -> {
            val context = module.appDeps.appContext
            // 10485760 bytes is 10 MiB, stored in cacheDir/http_cache. OkHttp evicts old entries
            // beyond that size, and Android may clear cacheDir when storage runs low.
            Cache(
                directory = context.cacheDir.let { File(it, "http_cache") },
                maxSize = 10485760L,
            )
        }

        9 -> {
            // Lenient strictness lets Gson accept malformed JSON, such as unquoted names or
            // single-quoted strings.
            Preconditions.checkNotNullFromProvides(GsonBuilder().setStrictness(Strictness.LENIENT).create())
        }

        10 -> {
            val gson = module.gsonProvider.get() as Gson
            val apiExceptionHandler = module.apiExceptionHandlerProvider.get() as ApiExceptionHandler
            ApiCallHandler(gson, apiExceptionHandler)
        }

        11 -> {
            val context = module.appDeps.appContext
            Preconditions.checkNotNullFromProvides(App.from(context))
        }

        12 -> {
            val context = module.appDeps.appContext
            val audioService = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // getSystemService may return null, and the check turns that into an immediate
            // NullPointerException.
            AudioController(Preconditions.checkNotNullFromProvides(audioService))
        }

        // The empty reference makes activityRef.get() return null until an activity is stored, and
        // ForegroundBlockCollector treats that null as not being a BlockActivity.
        13 -> ActiveActivityDetector().apply { activityRef = WeakReference(null) }
        14 -> {
            val settings = module.userSettingsProvider.get() as UserSettings
            UserSettingsHelper(settings)
        }

        15 -> AppNavigator()
        16 -> AppMessenger()
        17 -> {
            val context = module.appDeps.appContext
            // The AdsRepository is built inline rather than taken from a provider, so each
            // AdsManager made here gets its own.
            AdsManager(
                context,
                module.appSettingsProvider.get() as AppSettings,
                module.userSettingsProvider.get() as UserSettings,
                AdsRepository(
                    module.apiCallHandlerProvider.get() as ApiCallHandler,
                    module.adsApiProvider.get() as AdsApi,
                ),
            )
        }

        // This case and the ones after it each build a Retrofit proxy from retrofitProvider, and
        // Retrofit.create returns a new proxy on every call.
        18 -> {
            val retrofit = module.retrofitProvider.get() as Retrofit
            Preconditions.checkNotNullFromProvides(retrofit.create(AdsApi::class.java))
        }

        19 -> {
            val retrofit = module.retrofitProvider.get() as Retrofit
            Preconditions.checkNotNullFromProvides(retrofit.create(CardApi::class.java))
        }

        20 -> {
            val retrofit = module.retrofitProvider.get() as Retrofit
            Preconditions.checkNotNullFromProvides(retrofit.create(ContentApi::class.java))
        }

        21 -> {
            val retrofit = module.retrofitProvider.get() as Retrofit
            Preconditions.checkNotNullFromProvides(retrofit.create(StatusApi::class.java))
        }

        22 -> {
            val retrofit = module.retrofitProvider.get() as Retrofit
            Preconditions.checkNotNullFromProvides(retrofit.create(ReportApi::class.java))
        }

        else -> throw AssertionError(index)
    }
}
