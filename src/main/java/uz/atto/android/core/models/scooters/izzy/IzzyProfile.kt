/*
 * Holds an Izzy profile, mapping several snake_case JSON keys to fields through Gson
 * SerializedName, and carries it through an Android Parcel. Each nullable number is written as a 0
 * or 1 marker, followed by the value only when it is present. The nested Creator reads the markers
 * and values back in the same sequence, and the companion CREATOR is the static entry point for
 * rebuilding the object.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class IzzyProfile(
    val id: Long? = null,
    @SerializedName("izzy_id") val izzyId: Long? = null,
    @SerializedName("customer_id") val customerId: Long? = null,
    val balance: BigDecimal? = null,
    @SerializedName("total_rides") val totalRides: Int? = null,
    @SerializedName("total_seconds") val totalSeconds: Long? = null,
    val fullName: String? = null
) : Parcelable {
    override fun toString(): String {
        return "IzzyProfile(id=$id, izzyId=$izzyId, customerId=$customerId, balance=$balance, totalRides=$totalRides, totalSeconds=$totalSeconds, fullName=$fullName)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether each nullable value follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (izzyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(izzyId)
        }
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customerId)
        }
        // balance goes without a marker since writeSerializable encodes null on its own.
        parcel.writeSerializable(balance)
        if (totalRides == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written with writeInt, so Creator must read it with readInt, not readLong, or every
            // later field is misread.
            parcel.writeInt(totalRides)
        }
        if (totalSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalSeconds)
        }
        parcel.writeString(fullName)
    }

    class Creator : Parcelable.Creator<IzzyProfile> {
        override fun createFromParcel(parcel: Parcel): IzzyProfile {
            // Each marker is read first. A 0 yields null without consuming a value, and any other
            // number reads the value that follows, for example 1 and then a long for izzyId.
            return IzzyProfile(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                izzyId = if (parcel.readInt() == 0) null else parcel.readLong(),
                customerId = if (parcel.readInt() == 0) null else parcel.readLong(),
                balance = parcel.readSerializable() as BigDecimal?,
                totalRides = if (parcel.readInt() == 0) null else parcel.readInt(),
                totalSeconds = if (parcel.readInt() == 0) null else parcel.readLong(),
                fullName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IzzyProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, the form Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IzzyProfile> = Creator()
    }
}
