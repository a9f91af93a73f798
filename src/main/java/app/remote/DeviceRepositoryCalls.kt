package app.remote

import uz.atto.android.core.models.devices.ActiveDevice

/** Ends [device]'s session (found by its IMEI); true when the server confirms it. */
suspend fun DeviceRepository.removeDevice(device: ActiveDevice): Boolean =
    apiHelper.proceedSuspend { devicesApi.deleteDevice(device.imei) }.success == true

/** Ends the sessions of every device but this one; true when the server confirms it. */
suspend fun DeviceRepository.removeAllDevices(): Boolean =
    apiHelper.proceedSuspend { devicesApi.deleteAllDevices(deviceIdLazy.value) }.success == true
