package app.coroutines5

import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.remote.DeviceRepository
import app.ui2.createStore

class ActiveDevicesViewModel(
    private val devicesRepo: DeviceRepository,
) : UseCaseViewModel() {

    /**
     * Starts with no devices and neither a current nor a selected device.
     */
    private val scope = this.createStore(ActiveDevicesUiState(emptyList(), null, null))

    override val flowProvider: StateHolder get() = scope
}
