/*
 * Holds a railway order request: route, departure, car, seat and passenger fields, each nullable
 * and defaulting to null, so a caller may set any subset.
 */
package uz.atto.android.core.models.railways

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so Passenger must also
 * be a type it can write.
 */
@Parcelize
data class CreateOrderRequest(
    val brand: String? = null,
    val stationFrom: String? = null,
    val stationTo: String? = null,
    val trainFrom: String? = null,
    val trainTo: String? = null,
    val depDate: String? = null,
    val depTime: String? = null,
    val carType: String? = null,
    val carNumber: String? = null,
    val carClassService: String? = null,
    val seatsRange: String? = null,
    val trainNumber: String? = null,
    val seatsTop: Int? = null,
    val seatsBottom: Int? = null,
    val passengers: List<Passenger>? = null,
) : Parcelable
