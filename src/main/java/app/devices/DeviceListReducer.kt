package app.devices

import app.coroutines5.ActiveDevicesUiState
import uz.atto.android.core.models.devices.ActiveDevice

/**
 * Puts the loaded [devices] into the active devices screen's state (MultiActionLambda kind 3
 * builds it with kind 8): [current], this device, is shown apart and left out of the list.
 */
class DeviceListReducer(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val devices: List<ActiveDevice>,
    private val current: ActiveDevice?,
) : (ActiveDevicesUiState) -> ActiveDevicesUiState {
    override fun invoke(state: ActiveDevicesUiState): ActiveDevicesUiState =
        state.copy(activeDevices = devices.filter { it !== current }, currentDevice = current)
}
