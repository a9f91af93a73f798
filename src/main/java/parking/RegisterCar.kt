/*
 * Car event carrying optional brand and model plus regNumber and techNumber strings.
 */
package parking

import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.CarModel

data class RegisterCar(
    val brand: CarBrand?,
    val model: CarModel?,
    val regNumber: String,
    val techNumber: String
) : CarEvent
