/*
 * Holds a base fare and an optional PerMinuteRange. The fare is parceled as a serializable value,
 * and the range's own parcel output is nested after an int presence marker.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RideFare(
    @SerializedName("base_fare") val baseFare: BigDecimal? = null,
    @SerializedName("per_minute") val perMinute: PerMinuteRange? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeSerializable(baseFare)
            // Writes 1 followed by the nested range fields, or only 0 when the range is absent.
            // createFromParcel reads this marker before calling PerMinuteRange.createFromParcel on
            // the same parcel, so both sides must keep this order.
            perMinute?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RideFare> {
        override fun createFromParcel(parcel: Parcel): RideFare {
            return RideFare(
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt().let {
                    if (it == 0) null else PerMinuteRange.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<RideFare?> {
            return arrayOfNulls(size)
        }
    }
}
