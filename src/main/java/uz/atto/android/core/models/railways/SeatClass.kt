/*
 * Holds one seat class of a railway offer and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: two strings, then flagged conditioner, flagged freeSeats, then amount.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class SeatClass(
    val type: String? = null,
    val typeShow: String? = null,
    val conditioner: Boolean? = null,
    val freeSeats: Int? = null,
    val amount: BigDecimal? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(typeShow)
        // Nullable values are written as a presence flag followed by the value
        if (conditioner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The boolean is stored as 1 or 0, and the reader treats any non-zero as true, so
            // false becomes flag 1 followed by 0.
            dest.writeInt(if (conditioner) 1 else 0)
        }
        if (freeSeats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(freeSeats)
        }
        // Serializable writing carries null itself, so amount needs no presence flag.
        dest.writeSerializable(amount)
    }

    companion object CREATOR : Parcelable.Creator<SeatClass> {
        override fun createFromParcel(parcel: Parcel): SeatClass {
            // Arguments are read in write order, and each flag int is read before its value.
            return SeatClass(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as BigDecimal?,
            )
        }

        override fun newArray(size: Int): Array<SeatClass?> {
            return arrayOfNulls(size)
        }
    }
}
