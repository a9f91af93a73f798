/*
 * Wraps device endpoints in calls run through the shared apiHelper, turning status responses into
 * Booleans and the device list into a never-null list. Each method builds a call object bound to
 * this repository and hands it to executeCall.
 */
package app.remote

import app.api.ApiCallHandler
import app.api.DeviceApi
import app.base.BaseRepository
import app.railways.ApiRequestLambda
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.devices.ActiveDevice
import uz.atto.android.core.models.devices.DevicesListResponse

/**
 * Repository for device management API calls.
 */
class DeviceRepository(
    val devicesApi: DeviceApi,
    apiHelper: ApiCallHandler,
    deviceIdProvider: () -> Any?
) : BaseRepository(apiHelper) {

    /**
     * The provider runs only on first access, and a null or non-String result makes that access
     * throw.
     */
    val deviceIdLazy: Lazy<String> = lazy { deviceIdProvider() as String }

    suspend fun checkConnection(): Boolean {
        val response: StatusResponse = apiHelper.executeCall(ValueCallLambda(this, 0)) as StatusResponse
        // A null success counts as false.
        return response.success == true
    }

    suspend fun setActiveDevice(device: ActiveDevice): Boolean {
        val response: StatusResponse = apiHelper.executeCall(ApiRequestLambda(this, device, null, 19))
        return response.success == true
    }

    suspend fun fetchDevices(): List<ActiveDevice> {
        val response: DevicesListResponse = apiHelper.executeCall(ValueCallLambda(this, 1)) as DevicesListResponse
        return response.devices ?: emptyList()
    }
}
