/*
 * Carries an ad id, an action string and optional coordinates so they can be parceled. Each
 * numeric field is written behind its own presence flag, and createFromParcel reads them back in
 * the same order.
 */
package uz.atto.android.core.models.ads

import android.os.Parcel
import android.os.Parcelable

data class AdsStatsRequest(
    val adsId: Long? = null,
    val action: String? = null,
    val lat: Double? = null,
    val lon: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (adsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(adsId)
        }
        parcel.writeString(action)
        // Latitude and longitude are flagged separately, so either can be present alone. For
        // example, lat 41.3 with lon null writes 1, 41.3, 0.
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdsStatsRequest> {
        override fun createFromParcel(parcel: Parcel): AdsStatsRequest {
            // The arguments are evaluated left to right, matching the write order: id, action,
            // lat, lon.
            return AdsStatsRequest(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        /**
         * Returns an array of nulls of the given size, which the caller fills.
         */
        override fun newArray(size: Int): Array<AdsStatsRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdsStatsRequest> = Creator()
    }
}
