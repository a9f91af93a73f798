/*
 * Retrofit declarations for reading server settings and updating the language; updateLanguage is a
 * PUT with no body or parameters.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.PUT
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.ServerSettings
import uz.atto.android.core.models.StatusResponse

interface SettingsApi {

   @GET("customer/settings")
   suspend fun getSettings(): ApiResponse<ServerSettings>

   @PUT("customer/language/update")
   suspend fun updateLanguage(): ApiResponse<StatusResponse>
}
