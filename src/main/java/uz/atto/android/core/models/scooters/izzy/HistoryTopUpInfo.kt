/*
 * Holds one top-up history record, with JSON keys mapped through Gson SerializedName, and carries
 * it through an Android Parcel. writeToParcel and the nested Creator must agree on field order and
 * on how nulls are encoded, and the companion CREATOR is the entry point for rebuilding instances.
 * inSameDayWith compares two records by the start of their created dates.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class HistoryTopUpInfo(
    val id: Long? = null,
    @SerializedName("created_date") val createdDate: String? = null,
    @SerializedName("trans_num") val transNum: String? = null,
    val amount: BigDecimal? = null,
    val type: String? = null,
    val pan: String? = null

) : Parcelable {
    override fun toString(): String {
        return "HistoryTopUpInfo(id=$id, createdDate=$createdDate, transNum=$transNum, amount=$amount, type=$type, pan=$pan)"
    }

    /**
     * Returns true only when both created dates exist, are at least ten characters long and share
     * their first ten characters. Anything after the tenth character is ignored, and a null
     * argument or a shorter string gives false.
     */
    fun inSameDayWith(topUpInfo: HistoryTopUpInfo?): Boolean {
        if (topUpInfo != null && createdDate != null &&
            createdDate.length >= 10 &&
            topUpInfo.createdDate != null &&
            topUpInfo.createdDate.length >= 10
        ) {
            val thisString = createdDate.substring(0, 10)
            val thatString = topUpInfo.createdDate.substring(0, 10)

            return thisString == thatString
        }
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable value follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(createdDate)
        parcel.writeString(transNum)
        // No presence marker is needed here because writeSerializable records a null amount
        // itself, and readSerializable gives it back as null.
        parcel.writeSerializable(amount)
        parcel.writeString(type)
        parcel.writeString(pan)
    }

    class Creator : Parcelable.Creator<HistoryTopUpInfo> {
        override fun createFromParcel(parcel: Parcel): HistoryTopUpInfo {
            return HistoryTopUpInfo(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                createdDate = parcel.readString(),
                transNum = parcel.readString(),
                amount = parcel.readSerializable() as BigDecimal?,
                type = parcel.readString(),
                pan = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HistoryTopUpInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryTopUpInfo> = Creator()
    }
}
