/*
 * Carries a card number, expiry and phone number as optional strings and copies them through a
 * Parcel in that fixed order.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable

data class CardDetails(
    val cardNumber: String? = null,
    val cardExpiry: String? = null,
    val cardPhoneNumber: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so these fields need no presence
        // flags.
        dest.writeString(cardNumber)
        dest.writeString(cardExpiry)
        dest.writeString(cardPhoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardDetails> {
        override fun createFromParcel(parcel: Parcel): CardDetails {
            // Kotlin evaluates the arguments left to right, so the three reads match the write
            // order of number, expiry and phone.
            return CardDetails(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CardDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardDetails> = Creator()
    }
}
