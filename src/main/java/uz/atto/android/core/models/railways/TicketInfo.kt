/*
 * Parcelable holder of three display strings for a ticket, written and read back in declared
 * order, with null strings kept as null. Reordering either side silently swaps fields.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable

data class TicketInfo(
    val fullName: String? = null,
    val seatNumber: String? = null,
    val image: String? = null,
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
        dest.writeString(seatNumber)
        dest.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<TicketInfo> {
        override fun createFromParcel(parcel: Parcel): TicketInfo {
            return TicketInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Lets the platform allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<TicketInfo?> {
            return arrayOfNulls(size)
        }
    }
}
