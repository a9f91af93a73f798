/*
 * Holds the details of a parking session, which Gson fills from JSON where the "parkingID" key
 * maps to id, and passes them between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fourteen fields in the same order. Nullable Long and
 * Boolean fields are preceded by an int flag, 0 for null and 1 for present. Strings and
 * BigDecimals carry their own null handling.
 */
package uz.atto.android.core.models.parking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ParkingDetails(
        @SerializedName("parkingID")
        val id: Long? = null,
        val enteringTime: String? = null,
        val parkingUUID: String? = null,
        val duration: Long? = null,
        val paidAmount: BigDecimal? = null,
        val amount: BigDecimal? = null,
        val totalAmount: BigDecimal? = null,
        val paid: Boolean? = null,
        val free: Long? = null,
        val placeTitle: String? = null,
        val placeAddress: String? = null,
        val photoUrl: String? = null,
        val login: String? = null,
        val placeAlias: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingDetails> = Creator()
    }

    class Creator : Parcelable.Creator<ParkingDetails> {
        override fun createFromParcel(source: Parcel): ParkingDetails {
            // Arguments are evaluated left to right, so each read here must match the write order
            // in writeToParcel, and a mismatch shifts every later field.
            return ParkingDetails(
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<ParkingDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Example: id = 5 writes int 1 then long 5, while id = null writes only int 0, so the
        // reader skips readLong.
        if (id == null) writeInt(0) else {
            writeInt(1)
            writeLong(id)
        }
        writeString(enteringTime)
        writeString(parkingUUID)
        if (duration == null) writeInt(0) else {
            writeInt(1)
            writeLong(duration)
        }
        // The BigDecimal fields get no presence flag because writeSerializable records null on its
        // own.
        writeSerializable(paidAmount)
        writeSerializable(amount)
        writeSerializable(totalAmount)
        if (paid == null) writeInt(0) else {
            writeInt(1)
            writeInt((if (paid) 1 else 0))
        }
        if (free == null) writeInt(0) else {
            writeInt(1)
            writeLong(free)
        }
        writeString(placeTitle)
        writeString(placeAddress)
        writeString(photoUrl)
        writeString(login)
        writeString(placeAlias)
    }
}
