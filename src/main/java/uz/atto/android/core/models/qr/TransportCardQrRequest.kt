/*
 * Pairs a card number with a QR alias for Gson serialization.
 */
package uz.atto.android.core.models.qr

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson writes and reads cardNumber under the JSON name "key".
 */
@Parcelize
data class TransportCardQrRequest(
    @SerializedName("key")
    val cardNumber: String? = null,
    val qrAlias: String? = null
) : Parcelable
