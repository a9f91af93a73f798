/*
 * Car event carrying the car model the user picked.
 */
package parking

import uz.atto.android.core.models.parking.CarModel

data class ModelSelected(
    val model: CarModel

) : CarEvent
