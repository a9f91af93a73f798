/*
 * Holds the nullable fields of a card top-up request and passes them through Android Parcels.
 * writeToParcel writes the ten properties in constructor order, and CREATOR.createFromParcel reads
 * them back by position in that same order, so the two must change together.
 */
package uz.atto.android.core.models.cards

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class TopUpRequest(
    val transCardNumber: String? = null,
    val cardId: String? = null,
    val pan: String? = null,
    val bankCardNumber: String? = null,
    val expiryYear: String? = null,
    val expiryMonth: String? = null,
    val amount: BigDecimal? = null,
    val verifyCode: String? = null,
    // Defaults to the expiry fields when not given
    val expireYear: String? = expiryYear,
    val expireMonth: String? = expiryMonth
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transCardNumber)
        dest.writeString(cardId)
        dest.writeString(pan)
        dest.writeString(bankCardNumber)
        dest.writeString(expiryYear)
        dest.writeString(expiryMonth)
        // The amount is written as a Serializable, so a null amount round-trips as null, but only
        // if readSerializable sits at the same position.
        dest.writeSerializable(amount)
        dest.writeString(verifyCode)
        dest.writeString(expireYear)
        dest.writeString(expireMonth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopUpRequest> {
        override fun createFromParcel(parcel: Parcel): TopUpRequest {
            // All ten arguments are passed explicitly, so expireYear and expireMonth take the
            // parcelled values and never fall back to their defaults.
            return TopUpRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TopUpRequest?> {
            return arrayOfNulls(size)
        }
    }
}
