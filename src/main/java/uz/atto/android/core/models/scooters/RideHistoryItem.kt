/*
 * Holds one past ride with its QR code, vehicle type, unlock and lock times, ride time as text and
 * minutes, and mileage.
 */
package uz.atto.android.core.models.scooters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RideHistoryItem(
    val id: Long? = null,
    val qrCode: String? = null,
    val vehicleType: Int? = null,
    val unlockDate: Long? = null,
    val lockDate: Long? = null,
    val rideTime: String? = null,
    val rideMinutes: Int? = null,
    val mileage: Double? = null,
) : Parcelable
