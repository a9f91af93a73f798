/*
 * Stores a payment card's id, pan and type, each possibly null, and parcels them as three strings
 * read back in the same order they are written.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable

data class PaymentCardInfo(
    val id: String? = null,
    val pan: String? = null,
    val type: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentCardInfo> {
        override fun createFromParcel(parcel: Parcel) = PaymentCardInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PaymentCardInfo>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(pan)
        dest.writeString(type)
    }
}
