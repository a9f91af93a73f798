/*
 * Holds account data that kotlinx.serialization maps by the names in @SerialName; balance is
 * @Contextual, so the format must be given a BigDecimal serializer. For Parcelable, writeToParcel
 * and Creator.createFromParcel must handle fields in the same order, since a Parcel stores values
 * by position.
 */
package uz.atto.android.core.models.cards

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class AccountData(
    @SerialName("id") val id: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("balanceCurrency") val balanceCurrency: String? = null,
    @SerialName("current") val current: Boolean? = null,
    @SerialName("status") val status: Int? = null,
    @SerialName("balance") @Contextual val balance: BigDecimal? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountData> = Creator()
    }

    class Creator : Parcelable.Creator<AccountData> {
        override fun createFromParcel(parcel: Parcel): AccountData {
            // current takes two ints when present, flag 1 then 1 or 0, so a stored false reads
            // back as false, not null; status follows the same flag-then-value pattern.
            return AccountData(
                id = parcel.readString(),
                name = parcel.readString(),
                balanceCurrency = parcel.readString(),
                current = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                status = if (parcel.readInt() == 0) null else parcel.readInt(),
                balance = parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<AccountData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(balanceCurrency)
        // A leading 0/1 flag marks whether the nullable value follows
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (current) 1 else 0)
        }
        // Same scheme as current: status 5 writes 1 then 5, while null writes only 0.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // balance goes last as a Serializable, which createFromParcel casts back to BigDecimal?.
        parcel.writeSerializable(balance)
    }
}
