/*
 * Carries a top-up amount and a card_id string, mapped by Gson and parcelable between components.
 * The amount is written as a presence flag plus a long, then cardId as a nullable string, and
 * createFromParcel reads them back in exactly that order.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopUpRequest(val amount: Long? = null,
                        @SerializedName("card_id") val cardId: String? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amount)
        }
        // No flag is needed here because writeString encodes null itself.
        dest.writeString(cardId)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TopUpRequest> {
        override fun createFromParcel(parcel: Parcel) = TopUpRequest(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TopUpRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpRequest> = Creator()
    }
}
