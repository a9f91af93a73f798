/*
 * Describes a passenger and an optional nested children record of the same type, serialized field
 * by field into a Parcel. The nested record is written recursively after a flag. A chain of
 * children is therefore flattened depth-first, and createFromParcel rebuilds it by calling itself.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable

data class TicketPassenger(
    val name: String? = null,
    val citizenship: String? = null,
    val birthday: String? = null,
    val sex: String? = null,
    val doc: String? = null,
    val children: TicketPassenger? = null,
    val child5from10: Boolean? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(citizenship)
        dest.writeString(birthday)
        dest.writeString(sex)
        dest.writeString(doc)
        if (children == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested record's fields, including its own two flags, sit between this record's
            // doc and its child5from10 flag.
            children.writeToParcel(dest, flags)
        }
        if (child5from10 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (child5from10) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketPassenger> {
        override fun createFromParcel(parcel: Parcel): TicketPassenger {
            // The recursive call consumes the whole nested record before the outer child5from10
            // flag is read. For example, one child gives flag 1, the child's five strings, the
            // child's two 0 flags, then the outer flag.
            return TicketPassenger(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<TicketPassenger?> {
            return arrayOfNulls(size)
        }
    }
}
