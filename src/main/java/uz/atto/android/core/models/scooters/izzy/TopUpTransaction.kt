/*
 * Holds a top-up transaction's id, its number string and an IzzyProfile wallet as a Parcelable.
 * Unlike the other models it is a plain class, so it has no generated equals, hashCode or copy.
 * The parcel holds a flag and a long for transactionId, then the string, then a flag followed by
 * the wallet's own fields.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TopUpTransaction(@SerializedName("transaction_id") val transactionId: Long? = null,
                       @SerializedName("trans_num") val transNum: String? = null,
                       val wallet: IzzyProfile? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (transactionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(transactionId)
        }
        dest.writeString(transNum)
        if (wallet == null) {
            dest.writeInt(0)
            // wallet is the last field, so returning after the 0 flag leaves nothing unwritten.
            return
        }
        dest.writeInt(1)
        wallet.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TopUpTransaction> {
        /**
         * Any non-zero wallet flag means wallet fields follow, and IzzyProfile.CREATOR must
         * consume what wallet.writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = TopUpTransaction(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() != 0) IzzyProfile.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<TopUpTransaction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpTransaction> = Creator()
    }
}
