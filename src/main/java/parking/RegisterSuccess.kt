/*
 * A car event carrying the RegisteredCar whose registration succeeded.
 */
package parking

import uz.atto.android.core.models.parking.RegisteredCar

data class RegisterSuccess(val car: RegisteredCar) : CarEvent
