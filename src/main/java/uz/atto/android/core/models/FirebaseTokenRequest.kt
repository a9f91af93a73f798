/*
 * Holds one nullable FCM token string and moves it through a Parcel; writeString and readString
 * carry null as well, so no presence flag is needed.
 */
package uz.atto.android.core.models

import android.os.Parcel
import android.os.Parcelable

data class FirebaseTokenRequest(
    val fcmToken: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fcmToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds the request from the single string that writeToParcel wrote.
     */
    companion object CREATOR : Parcelable.Creator<FirebaseTokenRequest> {
        override fun createFromParcel(parcel: Parcel): FirebaseTokenRequest {
            return FirebaseTokenRequest(
                fcmToken = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FirebaseTokenRequest?> {
            return arrayOfNulls(size)
        }
    }
}
