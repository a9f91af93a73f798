/*
 * Index-selected provider: 1 builds a Coil image loader, 2 a ClientRepository and 3 the Retrofit
 * ClientApi. Each pulls its dependencies from the component's providers on every get().
 */
package app.di

import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import dagger.internal.Preconditions
import di.provider.ScopedProvider
import app.remote.ClientRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.api.ApiCallHandler
import app.api.ClientApi

class ApiProvider(
    private val module: ApplicationComponent,
    private val apiModule: ComponentHolder,
    private val index: Int,
) : ScopedProvider {

    /**
     * An index outside 0 to 3 throws AssertionError carrying that index.
     */
    override fun get(): Any = when (index) {
        0 -> oi.h()

        1 -> {
            val context = module.appDeps.appContext
            val okHttpClient = module.okHttpClientProvider.get() as OkHttpClient
            ImageLoader.Builder(context)
                .components {
                    // The call factory returns the client from okHttpClientProvider, so image
                    // downloads use that client's settings.
                    add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient }))
                }
                .build()
        }

        2 -> ClientRepository(apiModule.lazyThird.get() as ClientApi, module.apiCallHandlerProvider.get() as ApiCallHandler)

        3 -> {
            val retrofit = module.retrofitProvider.get() as Retrofit
            // Throws NullPointerException if create returns null.
            Preconditions.checkNotNullFromProvides(retrofit.create(ClientApi::class.java))
        }

        else -> throw AssertionError(index)
    }
}
