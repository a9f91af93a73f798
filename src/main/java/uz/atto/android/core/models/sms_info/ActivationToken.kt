/*
 * Sends a token and an optional expiry in milliseconds through an Android Parcel. writeToParcel
 * and Creator.createFromParcel must agree on the layout: a string, then an int flag, then a long
 * only when the flag is set.
 */
package uz.atto.android.core.models.sms_info

import android.os.Parcel
import android.os.Parcelable

data class ActivationToken(val token: String? = null,
                           val expireMilliseconds: Long? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // Presence flag followed by the value
        if (expireMilliseconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expireMilliseconds)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ActivationToken> {
        override fun createFromParcel(parcel: Parcel): ActivationToken {
            // For an expiry of 5000, the parcel holds the token, then 1, then 5000, and readLong
            // runs. For a null expiry only 0 follows the token, so readLong is skipped.
            return ActivationToken(parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<ActivationToken?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationToken> = Creator()
    }
}
