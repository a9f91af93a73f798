/*
 * Collects the origin and destination ids, trip id, total sum, passengers and vendor for a new
 * order and moves them through a Parcel. writeToParcel and Creator.createFromParcel walk the six
 * fields in the same order. Strings go in directly, the trip id and passenger list carry a flag,
 * and the sum goes through Java serialization.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OrderCreateRequest(
    val fromId: String? = null,
    val toId: String? = null,
    val tripId: Long? = null,
    val totalSum: BigDecimal? = null,
    val passengers: List<Passenger>? = null,
    val vendor: String? = null
) : Parcelable {

    // Nullable trip id and passenger list are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromId)
        dest.writeString(toId)
        if (tripId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // writeLong cannot carry null, hence the flag written before it.
            dest.writeLong(tripId)
        }
        // BigDecimal is Serializable, so it travels as a serialized object and keeps both its
        // value and its scale.
        dest.writeSerializable(totalSum)
        if (passengers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(passengers.size)
            for (passenger in passengers) {
                passenger.writeToParcel(dest, flags)
            }
        }
        dest.writeString(vendor)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderCreateRequest> {
        override fun createFromParcel(parcel: Parcel): OrderCreateRequest {
            val fromId = parcel.readString()
            val toId = parcel.readString()
            val tripId = if (parcel.readInt() == 0) null else parcel.readLong()
            // The nullable cast lets a sum that was written as null come back as null.
            val totalSum = parcel.readSerializable() as BigDecimal?
            var passengers: ArrayList<Passenger>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // For example, two passengers read as flag 1, count 2, then two Passenger records,
                // with the vendor string after them.
                passengers = ArrayList(size)
                for (i in 0 until size) {
                    passengers.add(Passenger.CREATOR.createFromParcel(parcel))
                }
            }
            // The vendor is read last because it was written after the passenger records.
            val vendor = parcel.readString()
            return OrderCreateRequest(fromId, toId, tripId, totalSum, passengers, vendor)
        }

        override fun newArray(size: Int): Array<OrderCreateRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCreateRequest> = Creator()
    }
}
