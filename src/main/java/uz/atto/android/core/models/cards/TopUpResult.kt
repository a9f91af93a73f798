/*
 * Holds the outcome of a card top-up, with three nullable flags and a phone number, and passes it
 * through Android Parcels. Each Boolean is written as a presence int, followed by its value int
 * only when the Boolean is non-null.
 */
package uz.atto.android.core.models.cards

import android.os.Parcel
import android.os.Parcelable

data class TopUpResult(
    val owner: Boolean? = null,
    val otpRequired: Boolean? = null,
    val phoneNumber: String? = null,
    val success: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, owner = true writes 1 then 1, while owner = null writes only 0.
        dest.writeInt(if (owner == null) 0 else 1)
        owner?.let {
            dest.writeInt(if (it) 1 else 0)
        }
        dest.writeInt(if (otpRequired == null) 0 else 1)
        otpRequired?.let {
            dest.writeInt(if (it) 1 else 0)
        }
        dest.writeString(phoneNumber)
        dest.writeInt(if (success == null) 0 else 1)
        success?.let {
            dest.writeInt(if (it) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopUpResult> {
        override fun createFromParcel(parcel: Parcel): TopUpResult {
            // Arguments are evaluated left to right, so each presence int is read before its value
            // int.
            return TopUpResult(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TopUpResult?> {
            return arrayOfNulls(size)
        }
    }
}
