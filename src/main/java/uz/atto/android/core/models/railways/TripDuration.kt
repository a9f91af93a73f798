/*
 * Holds an optional duration split into days, hours, minutes and seconds and carries it through an
 * Android Parcel. writeToParcel emits the four fields in declaration order, and CREATOR reads them
 * back in that same order, so both sides must change together.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable

data class TripDuration(
    val days: Int? = null,
    val hours: Int? = null,
    val minutes: Int? = null,
    val seconds: Int? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (days == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(days)
        }
        if (hours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hours)
        }
        if (minutes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minutes)
        }
        if (seconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seconds)
        }
    }

    companion object CREATOR : Parcelable.Creator<TripDuration> {
        override fun createFromParcel(parcel: Parcel): TripDuration {
            // Kotlin evaluates these positional arguments left to right, so each flag read pairs
            // with the value read after it; for example, days null and hours 2 write 0, 1, 2 and
            // read back as null, then 2.
            return TripDuration(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TripDuration?> {
            return arrayOfNulls(size)
        }
    }
}
