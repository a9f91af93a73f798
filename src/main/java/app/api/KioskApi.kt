/*
 * Retrofit call that fetches kiosk terminals for the map as a TerminalsList envelope.
 */
package app.api

import retrofit2.http.GET
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.TerminalsList

interface KioskApi {

    @GET("customer/map/kiosk")
    suspend fun getKiosks(): ApiResponse<TerminalsList>
}
