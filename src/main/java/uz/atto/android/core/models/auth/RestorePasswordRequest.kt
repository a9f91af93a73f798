/*
 * Carries a phone number, password and code, each nullable, between Android components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order, because the
 * parcel stores values by position, not by name.
 */
package uz.atto.android.core.models.auth

import android.os.Parcel
import android.os.Parcelable

data class RestorePasswordRequest(
    val phoneNumber: String? = null,
    val password: String? = null,
    val code: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(password)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RestorePasswordRequest> {
        override fun createFromParcel(parcel: Parcel): RestorePasswordRequest {
            // Reads phoneNumber, password and code in write order; a null written by writeString
            // comes back as null.
            return RestorePasswordRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RestorePasswordRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestorePasswordRequest> = Creator()
    }
}
