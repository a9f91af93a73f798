package api

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi

/** Play services API options: none. */
object ApiOptions {
    @JvmField
    val none: Api.ApiOptions.NoOptions = Api.ApiOptions.NO_OPTIONS
}

/** Play services client settings: the defaults. */
object ApiSettings {
    @JvmField
    val defaults: GoogleApi.Settings = GoogleApi.Settings.DEFAULT_SETTINGS
}
