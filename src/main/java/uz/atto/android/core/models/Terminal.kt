/*
 * Parcelable terminal with an id, a QR code string and nullable lat/lng coordinates.
 */
package uz.atto.android.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Terminal(
    val id: Long? = null,
    val qrCode: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
) : Parcelable
