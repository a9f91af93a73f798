/*
 * Pairs a phone number with a code, both nullable, and makes the pair Parcelable so Android can
 * pass it between components. The two strings are written and read back in the same order,
 * phoneNumber then code.
 */
package uz.atto.android.core.models.auth

import android.os.Parcel
import android.os.Parcelable

data class SmsCodeResponse(
    val phoneNumber: String? = null,
    val code: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SmsCodeResponse> {
        override fun createFromParcel(parcel: Parcel): SmsCodeResponse {
            // Swapping these reads would silently exchange the two values, since both are strings.
            return SmsCodeResponse(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SmsCodeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmsCodeResponse> = Creator()
    }
}
