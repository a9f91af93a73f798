/*
 * Holds one passenger's personal and document details, with an optional nested passenger in
 * children, and moves it through an Android Parcel by hand. The private constructor and
 * writeToParcel must keep the same field order. Every nullable non-string field is preceded by an
 * int flag: 0 means null, 1 means a value follows. A nested passenger is written and read
 * recursively with the same layout.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable

data class Passenger(
    val id: Long? = null,
    val lastname: String? = null,
    val firstname: String? = null,
    val midname: String? = null,
    val birthday: String? = null,
    val sex: String? = null,
    val docType: String? = null,
    val doc: String? = null,
    val citizenship: String? = null,
    val regionId: String? = null,
    val children: Passenger? = null,
    val child5from10: Boolean? = null,
)
: Parcelable {
    /**
     * Reads each value in exactly the order writeToParcel writes it. For example, id 7 arrives as
     * the flag 1 followed by 7L, while a null id is the single int 0.
     */
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readLong(),
        lastname = parcel.readString(),
        firstname = parcel.readString(),
        midname = parcel.readString(),
        birthday = parcel.readString(),
        sex = parcel.readString(),
        docType = parcel.readString(),
        doc = parcel.readString(),
        citizenship = parcel.readString(),
        regionId = parcel.readString(),
        children = if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
        child5from10 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(lastname)
        parcel.writeString(firstname)
        parcel.writeString(midname)
        parcel.writeString(birthday)
        parcel.writeString(sex)
        parcel.writeString(docType)
        parcel.writeString(doc)
        parcel.writeString(citizenship)
        parcel.writeString(regionId)
        // The nested passenger reuses this same method, and the reader rebuilds it through
        // CREATOR. Nesting can therefore go as deep as the object graph does.
        if (children == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            children.writeToParcel(parcel, flags)
        }
        if (child5from10 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its presence flag. True becomes 1,1, false
            // becomes 1,0, and null is just 0.
            parcel.writeInt(if (child5from10) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Passenger>  = object : Parcelable.Creator<Passenger> {
            override fun createFromParcel(parcel: Parcel): Passenger {
                return Passenger(parcel)
            }

            override fun newArray(size: Int): Array<Passenger?> {
                return arrayOfNulls(size)
            }
        }
    }
}
