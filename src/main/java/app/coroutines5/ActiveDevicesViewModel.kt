package app.coroutines5

import androidx.lifecycle.viewModelScope
import app.base.StoreHost
import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.flow2.Store
import app.remote.DeviceRepository
import app.remote.removeAllDevices
import app.remote.removeDevice
import org.orbitmvi.orbit.OrbitContainer
import org.orbitmvi.orbit.container
import uz.atto.android.core.models.devices.ActiveDevice

class ActiveDevicesViewModel(
    private val devicesRepo: DeviceRepository,
) : UseCaseViewModel(), StoreHost<ActiveDevicesUiState, Any> {

    override val container: OrbitContainer<ActiveDevicesUiState, ActiveDevicesUiState, Any> =
        viewModelScope.container(ActiveDevicesUiState(emptyList(), null, null))

    /**
     * Starts with no devices and neither a current nor a selected device.
     */
    private val scope = Store(container)

    override val flowProvider: StateHolder get() = scope

    /** The repository under the name MultiActionLambda kinds 2 and 3 (removing and loading the devices) read. */
    val devices: DeviceRepository get() = devicesRepo

    /** Loads the user's devices; the one marked as this device becomes the current one. */
    fun loadActiveDevices() {
        launchWithLoading {
            val devices = devicesRepo.fetchDevices()
            val current = devices.firstOrNull { it.currentDevice == true }
            intent { reduce { state.copy(activeDevices = devices.filter { it !== current }, currentDevice = current) } }
        }
    }

    /** [loadActiveDevices] under the name the screen's retry calls it. */
    fun refresh() = loadActiveDevices()

    /** Picks [device] for the deactivation dialog. */
    fun selectDevice(device: ActiveDevice) {
        intent { reduce { state.copy(selectedDevice = device) } }
    }

    /** Closes the deactivation dialog. */
    fun deselect() {
        intent { reduce { state.copy(selectedDevice = null) } }
    }

    /** Ends [device]'s session; the list reloads once it is gone. */
    fun deactivateDevice(device: ActiveDevice) {
        deselect()
        launchWithLoading {
            if (devicesRepo.removeDevice(device)) loadActiveDevices()
        }
    }

    /** Ends every other device's session; the list reloads once they are gone. */
    fun deactivateAllDevices() {
        launchWithLoading {
            if (devicesRepo.removeAllDevices()) loadActiveDevices()
        }
    }

    /** Drops the error on show once the screen showed it. */
    fun deleteFirstError() = clearErrors()
}
