/*
 * A car event that carries the RegisteredCar whose delete succeeded.
 */
package parking

import uz.atto.android.core.models.parking.RegisteredCar

data class DeleteSuccess(val car: RegisteredCar) : CarEvent
