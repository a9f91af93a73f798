/*
 * Parcelable summary of a railway order that groups its tickets, departure and arrival stops, car
 * and trip duration; every field is nullable and defaults to null.
 */
package uz.atto.android.core.models.railways

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetails(
    val orderId: String? = null,
    val brand: String? = null,
    val totalAmount: BigDecimal? = null,
    val tickets: List<Ticket>? = null,
    val departure: TrainStop? = null,
    val arrival: TrainStop? = null,
    val car: OrderTrainCar? = null,
    val timeInWay: TripDuration? = null,
    val expiryAt: Long? = null
) : Parcelable
