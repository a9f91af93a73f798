/*
 * Carries a booking's order id and optional expiry value through a Parcel, and is also marked for
 * kotlinx serialization. writeToParcel and CREATOR must keep the same field order.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class OrderBooking(
    val orderId: String? = null,
    val expiryAt: Long? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        // A null expiryAt writes only 0; otherwise a 1 is written before the long value.
        if (expiryAt == null) {
            dest.writeInt(0)
        } else {
            // Presence marker followed by the value
            dest.writeInt(1)
            dest.writeLong(expiryAt)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderBooking> = object : Parcelable.Creator<OrderBooking> {
            override fun createFromParcel(parcel: Parcel): OrderBooking {
                return OrderBooking(
                    orderId = parcel.readString(),
                    expiryAt = parcel.readInt().let {
                        // The long is read only after a nonzero marker, which matches the writer,
                        // so a null never consumes a long.
                        if (it == 0) null else parcel.readLong()
                    }
                )
            }

            override fun newArray(size: Int): Array<OrderBooking?> {
                return arrayOfNulls(size)
            }
        }
    }
}
