/*
 * Holds a link, a token, a registration flag and a public offer link, and writes them to a Parcel
 * in that order so createFromParcel can read them back field by field.
 */
package uz.atto.android.core.models

import android.os.Parcel
import android.os.Parcelable

data class JobsLinkResponse(
    val link: String? = null,
    val token: String? = null,
    val registered: Boolean? = null,
    val publicOfferLink: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
        dest.writeString(token)
        // The nullable Boolean takes one or two ints: null writes just 0, false writes 1 then 0,
        // and true writes 1 then 1.
        if (registered==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if(registered) 1 else 0)
        }

        dest.writeString(publicOfferLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsLinkResponse> {
        override fun createFromParcel(parcel: Parcel): JobsLinkResponse {
            return JobsLinkResponse(
                link = parcel.readString(),
              token = parcel.readString(),
              registered = if(parcel.readInt()==0) null else parcel.readInt()!=0,
               publicOfferLink = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JobsLinkResponse?> {
            return arrayOfNulls(size)
        }
    }
}
