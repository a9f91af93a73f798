/*
 * Holds one metro station record, every field optional with a null default, which can be
 * serialized with kotlinx and passed between Android components as a Parcelable. writeToParcel and
 * the Creator must handle the fields in the same order, and each nullable number is carried behind
 * an int flag.
 */
package uz.atto.android.core.models.stations

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class MetroStation(
    val id: Long? = null,
    val alias: String? = null,
    val name: String? = null,
    val terminalId: String? = null,
    val lineName: String? = null,
    val lineColor: String? = null,
    val lineNumber: Int? = null,
    val lat: Double? = null,
    val lng: Double? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetroStation> = Creator()
    }

    class Creator : Parcelable.Creator<MetroStation> {
        override fun createFromParcel(parcel: Parcel): MetroStation {
            // Arguments follow the write order exactly, and a flag of 0 yields null without
            // reading a value, so moving any read shifts every later field.
            return MetroStation(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<MetroStation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For id 42 this writes 1 then 42, while null writes only 0, which tells the reader there
        // is no long to read.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(alias)
        parcel.writeString(name)
        parcel.writeString(terminalId)
        parcel.writeString(lineName)
        parcel.writeString(lineColor)
        if (lineNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lineNumber)
        }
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
}
