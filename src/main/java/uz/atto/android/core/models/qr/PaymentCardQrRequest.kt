/*
 * Carries a card id and a terminal id across Parcel boundaries. Either one may be null, because
 * Parcel writeString and readString keep null through the round trip.
 */
package uz.atto.android.core.models.qr

import android.os.Parcel
import android.os.Parcelable

data class PaymentCardQrRequest(
    val cardId: String? = null,
    val terminalId: String? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentCardQrRequest> {
        /**
         * The read order must match writeToParcel: cardId first, then terminalId.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentCardQrRequest(
            parcel.readString(),
            parcel.readString(),
        )
        override fun newArray(size: Int) = arrayOfNulls<PaymentCardQrRequest>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(cardId)
            writeString(terminalId)
        }
    }

    override fun describeContents() = 0
}
