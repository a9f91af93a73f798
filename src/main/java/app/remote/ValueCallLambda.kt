package app.remote

// Runs the devices API call on the device id selected by caseIndex.
internal class ValueCallLambda(
    private val repository: DeviceRepository,
    private val caseIndex: Int
) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        // Index 0 deletes every device for this id; any other index only lists them.
        return if (caseIndex == 0) {
            // The device id is read from the lazy value only when the call runs.
            val value: String = repository.deviceIdLazy.value
            repository.devicesApi.deleteAllDevices(value)
        } else {
            val value: String = repository.deviceIdLazy.value
            repository.devicesApi.getDevices(value)
        }
    }
}
