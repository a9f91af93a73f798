/*
 * A parking action carrying the parking details and registration number to pay for.
 */
package parking

import uz.atto.android.core.models.parking.ParkingDetails

data class PayParking(
   val parking: ParkingDetails,
   val regNumber: String
) : ParkingAction
