/*
 * Carries a subscription purchase request made of an id and two card strings, and flattens it into
 * a Parcel. Only the id gets a presence flag, because writeString handles null on its own.
 * createFromParcel therefore reads an int, an optional long, then two strings.
 */
package uz.atto.android.core.models.scooters

import android.os.Parcel
import android.os.Parcelable

data class BuyKiwiSubscriptionRequest(
    private val subscribeId: Long? = null,
    private val cardId: String? = null,
    private val cardNumber: String? = null
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag before the nullable id
        if (subscribeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(subscribeId)
        }
        dest.writeString(cardId)
        dest.writeString(cardNumber)
    }

    companion object CREATOR : Parcelable.Creator<BuyKiwiSubscriptionRequest> {
        override fun createFromParcel(parcel: Parcel): BuyKiwiSubscriptionRequest {
            // The flag is checked before readLong because a null id writes no long; reading one
            // anyway would consume the string data that follows.
            return BuyKiwiSubscriptionRequest(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BuyKiwiSubscriptionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
