/*
 * Moves a card number and last4 value, both nullable strings, through an Android Parcel. It is a
 * plain class rather than a data class, so it gets no generated equals or copy.
 */
package uz.atto.android.core.models.sms_info

import android.os.Parcel
import android.os.Parcelable

class DeactivationRequest(
        val cardNumber: String? = null,
        val last4: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(last4)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeactivationRequest> {
        override fun createFromParcel(parcel: Parcel): DeactivationRequest {
            // The read order must mirror writeToParcel: cardNumber first, then last4.
            return DeactivationRequest(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DeactivationRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeactivationRequest> = Creator()
    }
}
