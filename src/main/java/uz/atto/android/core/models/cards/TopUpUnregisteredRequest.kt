/*
 * Holds the fields of a top-up made with an unregistered card and passes them through Android
 * Parcels. writeToParcel writes six values in constructor order, with month before year, and
 * createFromParcel reads them by position in that order.
 */
package uz.atto.android.core.models.cards

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class TopUpUnregisteredRequest(
    val transCardNumber: String? = null,
    val bankCardNumber: String? = null,
    val expireMonth: String? = null,
    val expireYear: String? = null,
    val amount: BigDecimal? = null,
    val verifyCode: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transCardNumber)
        dest.writeString(bankCardNumber)
        dest.writeString(expireMonth)
        dest.writeString(expireYear)
        // A null amount is written as a null Serializable and comes back as null through the
        // nullable cast.
        dest.writeSerializable(amount)
        dest.writeString(verifyCode)
    }

    companion object CREATOR : Parcelable.Creator<TopUpUnregisteredRequest> {
        override fun createFromParcel(parcel: Parcel): TopUpUnregisteredRequest {
            // Arguments match parameters by position, so swapping the month and year reads would
            // silently exchange the two values.
            return TopUpUnregisteredRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TopUpUnregisteredRequest?> {
            return arrayOfNulls(size)
        }
    }
}
