/*
 * Carries an order id with a card id and a transport card string, and flattens them into an
 * Android Parcel so the request can travel between components; the read order in createFromParcel
 * must exactly mirror the write order.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable

data class OrderPayRequest(
    val orderId: Long? = null,
    val cardId: String? = null,
    val transportCard: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderPayRequest> {
        /**
         * Reads the flag int first: 0 yields a null id, and anything else means the long that
         * follows is the id.
         */
        override fun createFromParcel(parcel: Parcel) = OrderPayRequest(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderPayRequest>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (orderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(orderId)
        }
        dest.writeString(cardId)
        dest.writeString(transportCard)
    }
}
