/*
 * Holds a scooter report with a type, parameter values, a QR code, coordinates and a comment,
 * every field optional.
 */
package uz.atto.android.core.models.scooters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportScooterRequest(
    val type: String? = null,
    val values: List<ReportParamValue>? = null,
    val qrCode: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val comment: String? = null,
) : Parcelable
