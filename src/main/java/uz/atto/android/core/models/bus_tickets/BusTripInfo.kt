/*
 * Holds one trip with its seat list, the seats mapped by Gson from the bus_seats key, and flattens
 * both into a Parcel. writeToParcel emits the trip first and then the seats, and
 * Creator.createFromParcel must read them in that same order, because a Parcel carries no field
 * names.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusTripInfo(
    val trip: BusTrip? = null,
    @SerializedName("bus_seats")
    val busSeats: List<BusSeat>? = null
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (trip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The trip's fields follow directly in the stream, so BusTrip.CREATOR must consume
            // exactly what BusTrip.writeToParcel wrote, or every later read shifts.
            trip.writeToParcel(dest, flags)
        }
        if (busSeats == null) {
            dest.writeInt(0)
            // The early return works only because the seat list is the last field written.
            return
        }
        dest.writeInt(1)
        // For example, two seats are written as flag 1, count 2, then the two seats' own fields.
        dest.writeInt(busSeats.size)
        for (seat in busSeats) {
            seat.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BusTripInfo> {
        override fun createFromParcel(parcel: Parcel): BusTripInfo {
            val trip = if (parcel.readInt() == 0) null else BusTrip.CREATOR.createFromParcel(parcel)
            var busSeats: ArrayList<BusSeat>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // A count of zero yields an empty list, not null, since the flag was already 1.
                busSeats = ArrayList(size)
                for (i in 0 until size) {
                    busSeats.add(BusSeat.CREATOR.createFromParcel(parcel))
                }
            }
            return BusTripInfo(trip, busSeats)
        }

        override fun newArray(size: Int): Array<BusTripInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusTripInfo> = Creator()
    }
}
