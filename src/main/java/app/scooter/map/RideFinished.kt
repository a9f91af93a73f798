/*
 * AuthViewModel event carrying a RideInfo, which MapStateCollector stores in its ride state.
 */
package app.scooter.map

import uz.atto.android.core.models.scooters.izzy.RideInfo

public data class RideFinished(
    public val rideInfo: RideInfo,
) : AuthViewModel
