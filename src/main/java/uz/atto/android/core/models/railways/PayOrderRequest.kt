/*
 * Holds seven optional string values for paying an order and moves them through an Android Parcel.
 * The private constructor reads them back in the same positional order that writeToParcel writes
 * them.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable

data class PayOrderRequest(
    val orderId: String? = null,
    val cardId: String? = null,
    val bankCardNumber: String? = null,
    val expireMonth: String? = null,
    val expireYear: String? = null,
    val phoneNumberLinkedCard: String? = null,
    val verifyCode: String? = null
): Parcelable{
    /**
     * Arguments are positional, so reordering either the properties or the writes shifts every
     * value. Parcel strings carry their own null marker, so unlike Passenger no flag ints are
     * needed.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(cardId)
        parcel.writeString(bankCardNumber)
        parcel.writeString(expireMonth)
        parcel.writeString(expireYear)
        parcel.writeString(phoneNumberLinkedCard)
        parcel.writeString(verifyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayOrderRequest> = object : Parcelable.Creator<PayOrderRequest> {
            override fun createFromParcel(parcel: Parcel): PayOrderRequest {
                return PayOrderRequest(parcel)
            }

            // Returns a null-filled array of the requested size, as Parcelable.Creator expects for
            // typed arrays.
            override fun newArray(size: Int): Array<PayOrderRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
