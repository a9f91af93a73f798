/*
 * Wraps an optional list of trips and writes it to a Parcel as a presence flag, a count and then
 * each trip's own fields. Creator reads those back in the same order to rebuild the list.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable

data class BusTripsList(
    val trips: List<BusTrip>? = null
) : Parcelable {

    // The list is preceded by a presence flag (0 = null, 1 = present) and its size
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (trips == null) {
            dest.writeInt(0)
            // The list is the only field, so returning after the null flag leaves nothing
            // unwritten.
            return
        }
        dest.writeInt(1)
        dest.writeInt(trips.size)
        for (trip in trips) {
            trip.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BusTripsList> {
        override fun createFromParcel(parcel: Parcel): BusTripsList {
            val trips: ArrayList<BusTrip>?
            if (parcel.readInt() == 0) {
                trips = null
            } else {
                // Three trips read as 1, 3 and then three BusTrip records; an empty list reads 1,
                // 0 and comes back empty rather than null.
                val size = parcel.readInt()
                trips = ArrayList(size)
                for (i in 0 until size) {
                    trips.add(BusTrip.CREATOR.createFromParcel(parcel))
                }
            }
            return BusTripsList(trips)
        }

        override fun newArray(size: Int): Array<BusTripsList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusTripsList> = Creator()
    }
}
