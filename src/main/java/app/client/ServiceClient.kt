@file:Suppress("DEPRECATION")

package app.client

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * The fused location client as R8 inlined its construction (`GoogleApi(context, activity,
 * LocationServices.API, NO_OPTIONS, DEFAULT_SETTINGS)`, the lazy location client of the ads
 * manager, IndexedThunk kind 19): built through the library's public factory.
 */
object ServiceClient {
    @JvmField val API: Api<Api.ApiOptions.NoOptions> = LocationServices.API

    operator fun invoke(
        context: Context, activity: Activity?, api: Api<Api.ApiOptions.NoOptions>,
        options: Api.ApiOptions.NoOptions, settings: GoogleApi.Settings,
    ): FusedLocationProviderClient =
        if (activity != null) LocationServices.getFusedLocationProviderClient(activity)
        else LocationServices.getFusedLocationProviderClient(context)
}
