/*
 * Carries one optional code string through an Android Parcel. writeString and readString keep a
 * null code as null, so the creator rebuilds an equal request.
 */
package uz.atto.android.core.models.user

import android.os.Parcel
import android.os.Parcelable

data class IdentificationCodeRequest(
    val code: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IdentificationCodeRequest> {
        override fun createFromParcel(parcel: Parcel): IdentificationCodeRequest {
            return IdentificationCodeRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<IdentificationCodeRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentificationCodeRequest> = Creator()
    }
}
