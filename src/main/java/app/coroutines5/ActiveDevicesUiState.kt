/*
 * Immutable state for the active-devices screen, replaced by copies; the current and selected
 * devices stay null until found or picked.
 */
package app.coroutines5

import uz.atto.android.core.models.devices.ActiveDevice

data class ActiveDevicesUiState(
    val activeDevices: List<ActiveDevice>,
    val currentDevice: ActiveDevice?,
    val selectedDevice: ActiveDevice?,
) {
    /**
     * Prints under the UiState label instead of the class name.
     */
    override fun toString(): String =
        "UiState(activeDevices=$activeDevices, currentDevice=$currentDevice, selectedDevice=$selectedDevice)"
}

/** The other devices, listed under the current one. */
val ActiveDevicesUiState.devices: List<ActiveDevice> get() = activeDevices
