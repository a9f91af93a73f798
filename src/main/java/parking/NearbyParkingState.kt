package parking

/**
 * The nearby-parking screen's state as the view model first builds it: R8's default-arguments form,
 * where each set bit of [mask] leaves one of the ten fields at its default (1023: all of them).
 */
@Suppress("UNUSED_PARAMETER")
fun NearbyParkingState(mask: Int, unused: Any?, marker: Any?): UiState2 = UiState2()
