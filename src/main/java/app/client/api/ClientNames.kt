/*
 * Exposes two Play services constants as static Java fields, for code that refers to them by these
 * names.
 */
package app.client.api

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi

/** Play services' `Api.ApiOptions.NO_OPTIONS`. */
object ApiOptions {
    @JvmField val NO_OPTIONS: Api.ApiOptions.NoOptions = Api.ApiOptions.NO_OPTIONS
}

/** Play services' `GoogleApi.Settings.DEFAULT_SETTINGS`. */
object ClientSettings {
    @JvmField val DEFAULT: GoogleApi.Settings = GoogleApi.Settings.DEFAULT_SETTINGS
}
