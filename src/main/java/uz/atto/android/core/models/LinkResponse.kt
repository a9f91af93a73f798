/*
 * Wraps a single nullable link string so it can be passed in a Parcel; writeToParcel and
 * createFromParcel use one string slot, null included.
 */
package uz.atto.android.core.models

import android.os.Parcel
import android.os.Parcelable

data class LinkResponse(
    val link: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkResponse> {
        override fun createFromParcel(parcel: Parcel): LinkResponse {
            return LinkResponse(
                link = parcel.readString()
            )
        }

        /**
         * Returns a sized array of nulls, as Parcelable.Creator requires for reading typed arrays.
         */
        override fun newArray(size: Int): Array<LinkResponse?> {
            return arrayOfNulls(size)
        }
    }
}
