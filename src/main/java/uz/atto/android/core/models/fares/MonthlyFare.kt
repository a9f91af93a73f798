/*
 * Describes one month's fare with an optional availability flag, a name and a message, and packs
 * them into a Parcel. The Creator reads the fields back in the same order they were written.
 */
package uz.atto.android.core.models.fares

import android.os.Parcel
import android.os.Parcelable

data class MonthlyFare(
        val available: Boolean? = null,
        val name: String? = null,
        val message: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Presence flag followed by the value
            if (available == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (available) 1 else 0)
            }
            writeString(name)
            writeString(message)
        }
    }

    class Creator : Parcelable.Creator<MonthlyFare> {
        override fun createFromParcel(parcel: Parcel): MonthlyFare {
            // A first int of 0 means null. Otherwise the second int decides: 1,1 reads as true and
            // 1,0 as false, after which the two strings follow.
            return MonthlyFare(if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<MonthlyFare?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthlyFare> = Creator()
    }
}
