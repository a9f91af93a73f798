/*
 * Holds a type string and an optional list of doubles, and round-trips both through a Parcel as
 * type, presence flag, count and values.
 */
package uz.atto.android.core.models.scooters

import android.os.Parcel
import android.os.Parcelable

data class CenterCoordinates(
    val type: String? = null,
    val coordinates: List<Double>? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // Presence flag, then size and values
        if (coordinates == null) {
            dest.writeInt(0)
            // Returning early works only because the list is the last field written, so the null
            // case is a single 0 with no count.
            return
        }
        dest.writeInt(1)
        dest.writeInt(coordinates.size)
        for (value in coordinates) {
            dest.writeDouble(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<CenterCoordinates> {
        override fun createFromParcel(parcel: Parcel): CenterCoordinates {
            val type = parcel.readString()
            val coordinates: ArrayList<Double>?
            if (parcel.readInt() == 0) {
                coordinates = null
            } else {
                val size = parcel.readInt()
                // The list is presized to the written count. A two-element list writes 1, 2 and
                // then two doubles, and this loop reads back exactly two. An empty list writes 1,
                // 0 and comes back empty, not null.
                coordinates = ArrayList(size)
                for (i in 0 until size) {
                    coordinates.add(parcel.readDouble())
                }
            }
            return CenterCoordinates(
                type,
                coordinates
            )
        }

        override fun newArray(size: Int): Array<CenterCoordinates?> {
            return arrayOfNulls(size)
        }
    }
}
