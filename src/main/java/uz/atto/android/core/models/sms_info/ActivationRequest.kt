/*
 * Packs a nullable token and verify code into an Android Parcel and rebuilds them through the
 * Creator, which must read the fields in the same order they were written: token, then verifyCode.
 */
package uz.atto.android.core.models.sms_info

import android.os.Parcel
import android.os.Parcelable

data class ActivationRequest(val token: String? = null,
                             val verifyCode: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(verifyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ActivationRequest> {
        override fun createFromParcel(parcel: Parcel): ActivationRequest {
            // Arguments are evaluated left to right, so the first readString fills token and the
            // second fills verifyCode, matching writeToParcel.
            return ActivationRequest(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ActivationRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationRequest> = Creator()
    }

}
