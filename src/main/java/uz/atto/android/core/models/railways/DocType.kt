/*
 * Describes a document type with an optional numeric id, a title and a value, and sends it through
 * a Parcel.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable

data class DocType(
        val id: Long? = null,
        val title: String? = null,
        val value: String? = null
) : Parcelable {
    /**
     * A leading int flags the id, because a Parcel has no nullable long. For example, id 5 is
     * written as 1, 5, then title and value, while a null id writes only 0 before the strings.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocType> {
        override fun createFromParcel(parcel: Parcel): DocType {
            return DocType(parcel)
        }

        override fun newArray(size: Int): Array<DocType?> {
            return arrayOfNulls(size)
        }
    }
}
