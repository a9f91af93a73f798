/*
 * Holds an optional latitude and longitude pair and makes it Parcelable, which lets IzzyVehicle
 * embed it. Each coordinate is written as a flag int, 0 for null and 1 for present, followed by
 * the double when one is present.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class MapCoordinates(
    val lat: Double? = null,
    val lng: Double? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (lat == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(lat)
        }
        if (lng == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(lng)
        }
    }

    class Creator : Parcelable.Creator<MapCoordinates> {
        override fun createFromParcel(source: Parcel): MapCoordinates {
            // Kotlin evaluates arguments from left to right, so the first flag and value read
            // become lat and the second become lng, which matches the write order.
            return MapCoordinates(
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble()
            )
        }

        override fun newArray(size: Int): Array<MapCoordinates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapCoordinates> = Creator()
    }
}
