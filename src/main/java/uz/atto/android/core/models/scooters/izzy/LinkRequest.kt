/*
 * Carries one optional url string and makes it Parcelable. writeToParcel writes only that string
 * and Creator reads it back, and Parcel's string encoding keeps a null url null.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class LinkRequest(
    val url: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<LinkRequest> {
        override fun createFromParcel(source: Parcel): LinkRequest {
            return LinkRequest(url = source.readString())
        }

        override fun newArray(size: Int): Array<LinkRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkRequest> = Creator()
    }
}
