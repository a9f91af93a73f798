/*
 * Describes a document origin by name, value and region id, where Gson maps the JSON key
 * "regionid" onto regionId. It is parcelled as three strings, which the Parcel constructor reads
 * back in the same order.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DocOrigin(
        val name: String? = null,
        val value: String? = null,
        @SerializedName("regionid")
        val regionId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * The write order must stay in step with the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(regionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocOrigin> {
        override fun createFromParcel(parcel: Parcel): DocOrigin {
            return DocOrigin(parcel)
        }

        override fun newArray(size: Int): Array<DocOrigin?> {
            return arrayOfNulls(size)
        }
    }
}
