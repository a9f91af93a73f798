/*
 * Holds a region's nullable code and name and copies them through an Android Parcel as two strings
 * in field order.
 */
package uz.atto.android.core.models.fares

import android.os.Parcel
import android.os.Parcelable

data class FareRegion(
        val code: String? = null,
        val name: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(code)
            writeString(name)
        }
    }

    class Creator : Parcelable.Creator<FareRegion> {
        override fun createFromParcel(parcel: Parcel): FareRegion {
            // Reads are positional, so code must come first and name second, as in writeToParcel.
            return FareRegion(parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<FareRegion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FareRegion> = Creator()
    }
}
