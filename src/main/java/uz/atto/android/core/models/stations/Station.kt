/*
 * Station holds optional station and coordinate data and flattens itself into an Android Parcel,
 * which Creator rebuilds by reading fields in exactly the order writeToParcel writes them. Adding
 * or reordering a field therefore means changing both methods together.
 */
package uz.atto.android.core.models.stations

import android.os.Parcel
import android.os.Parcelable

data class Station(
    val id: Long? = null,
    val alias: String? = null,
    val name: String? = null,
    val terminalId: String? = null,
    val lineName: String? = null,
    val lineColor: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
) : Parcelable {

    // Nullable numbers are written with a leading presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // Strings need no presence flag because writeString and readString already carry null.
        parcel.writeString(alias)
        parcel.writeString(name)
        parcel.writeString(terminalId)
        parcel.writeString(lineName)
        parcel.writeString(lineColor)
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Station> {
        override fun createFromParcel(parcel: Parcel): Station {
            // Each nullable number reads its flag first, so id = null reads 0 and the next read is
            // alias.
            return Station(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * The framework calls this to size arrays of stations when unparceling them.
         */
        override fun newArray(size: Int): Array<Station?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Station> = Creator()
    }
}
