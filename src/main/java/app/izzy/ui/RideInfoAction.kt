/*
 * Wraps a ride and a callback as a no-argument function, so a handler can pass either the ride or
 * its vehicle to the callback.
 */
package app.izzy.ui

import uz.atto.android.core.models.scooters.izzy.IzzyVehicle
import uz.atto.android.core.models.scooters.izzy.RideInfo

// Variant 0 passes the ride's vehicle to the callback, variant 1 the ride itself.
class RideInfoAction private constructor(
    private val variant: Int,
    private val rideInfo: RideInfo,
    private val onSelect: Function1<Any?, Unit>,
) : Function0<Unit> {
    constructor(onSelect: Function1<Any?, Unit>, rideInfo: RideInfo) : this(1, rideInfo, onSelect)

    constructor(rideInfo: RideInfo, onSelect: Function1<Any?, Unit>) : this(0, rideInfo, onSelect)

    override fun invoke() {
        when (variant) {
            // When the ride has no vehicle, variant 0 does nothing and the callback is never
            // called.
            0 -> if (rideInfo.vehicle != null) {
                val vehicle: IzzyVehicle? = rideInfo.vehicle
                onSelect.invoke(vehicle!!)
            }
            else -> onSelect.invoke(rideInfo)
        }
    }
}
