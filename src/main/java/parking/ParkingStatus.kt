/*
 * Serializable route arguments, a registration number and parking id, under a fixed serial name.
 */
package parking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uz.genesis.asop.ui.parking.Route.ParkingStatus")
data class ParkingStatus(
   val regNumber: String,
   val parkingId: Long
)
