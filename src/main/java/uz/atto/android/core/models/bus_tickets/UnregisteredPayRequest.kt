/*
 * Holds the details for paying an order with a card, all nullable, as one Parcelable value.
 * writeToParcel and createFromParcel must keep the same field order, since a Parcel stores values
 * by position, not by name.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable

data class UnregisteredPayRequest(
    val orderId: Long? = null,
    val bankCardNumber: String? = null,
    val expireMonth: String? = null,
    val expireYear: String? = null,
    val phoneNumberLinkedCard: String? = null,
    val verifyCode: String? = null,
) : Parcelable {
    /**
     * Named CREATOR so the companion appears as the static CREATOR field that Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<UnregisteredPayRequest> {
        override fun createFromParcel(parcel: Parcel): UnregisteredPayRequest {
            // Reads the int flag first: 0 yields a null orderId and skips the long, any other flag
            // reads it; the five strings then follow in write order.
            return UnregisteredPayRequest(
                orderId = if (parcel.readInt() == 0) null else parcel.readLong(),
                bankCardNumber = parcel.readString(),
                expireMonth = parcel.readString(),
                expireYear = parcel.readString(),
                phoneNumberLinkedCard = parcel.readString(),
                verifyCode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnregisteredPayRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable value follows
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(orderId)
        }
        // Strings need no flag, as writeString records null on its own.
        parcel.writeString(bankCardNumber)
        parcel.writeString(expireMonth)
        parcel.writeString(expireYear)
        parcel.writeString(phoneNumberLinkedCard)
        parcel.writeString(verifyCode)
    }
}
