/*
 * Holds optional per-minute prices, keyed in JSON as "4", "7" and "10", and carries them across a
 * Parcel. writeToParcel and createFromParcel must keep the same three-field order, because Parcel
 * values are read back by position rather than by name.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PerMinuteRange(
    @SerializedName("4") val for4Minutes: BigDecimal? = null,
    @SerializedName("7") val for7Minutes: BigDecimal? = null,
    @SerializedName("10") val for10Minutes: BigDecimal? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Each nullable BigDecimal goes through Parcel's serializable path, which records a
            // null itself, so no separate presence marker is needed and a null field is restored
            // as null.
            writeSerializable(for4Minutes)
            writeSerializable(for7Minutes)
            writeSerializable(for10Minutes)
        }
    }

    companion object CREATOR : Parcelable.Creator<PerMinuteRange> {
        override fun createFromParcel(parcel: Parcel): PerMinuteRange {
            return PerMinuteRange(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<PerMinuteRange?> {
            return arrayOfNulls(size)
        }
    }
}
