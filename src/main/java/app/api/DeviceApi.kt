/*
 * Retrofit endpoints that list the customer's devices, remove one by IMEI or remove all of them.
 * Listing and removing all send the caller's id in the device-id header.
 */
package app.api

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.devices.DevicesListResponse

interface DeviceApi {

    @GET("customer/device/list")
    suspend fun getDevices(
        @Header("device-id") deviceId: String
    ): ApiResponse<DevicesListResponse>

    /**
     * A null deviceImei leaves the query parameter out.
     */
    @DELETE("customer/device/delete")
    suspend fun deleteDevice(@Query("deviceImei") deviceImei: String?): ApiResponse<StatusResponse>

    @DELETE("customer/device/delete-all")
    suspend fun deleteAllDevices(@Header("device-id") deviceId: String): ApiResponse<StatusResponse>
}
