/*
 * Pairs an order id with an expiry string, mapped by Gson from order_id and expire_at, and passes
 * them through a Parcel as a flagged long followed by the string.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderExpirationInfo(
    @SerializedName("order_id")
    val orderId: Long? = null,
    @SerializedName("expire_at")
    val expireAt: String? = null
) : Parcelable {

    // The order id is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (orderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, id 42 is written as 1 then 42, while a null id writes only 0 and no
            // long.
            dest.writeLong(orderId)
        }
        dest.writeString(expireAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderExpirationInfo> {
        override fun createFromParcel(parcel: Parcel): OrderExpirationInfo {
            // The constructor arguments are evaluated in order, so the flag and the long are read
            // before the string, matching the write order.
            return OrderExpirationInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderExpirationInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExpirationInfo> = Creator()
    }
}
