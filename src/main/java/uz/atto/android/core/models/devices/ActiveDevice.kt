/*
 * Carries one device entry as nullable fields and moves it through an Android Parcel. CREATOR
 * rebuilds it by reading values in exactly the order writeToParcel wrote them, so any field added
 * or reordered must change in both places.
 */
package uz.atto.android.core.models.devices

import android.os.Parcel
import android.os.Parcelable

data class ActiveDevice(
    val id: Long? = null,
    val name: String? = null,
    val type: String? = null,
    val imei: String? = null,
    val ipAddress: String? = null,
    val currentDevice: Boolean? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(imei)
        dest.writeString(ipAddress)
        if (currentDevice == null) {
            dest.writeInt(0)
            // No value int follows a null flag, and the reader reads the second int only when the
            // flag is nonzero, so the two stay in step.
            return
        }
        dest.writeInt(1)
        // Encodes the boolean as 1 or 0. For example, false writes 1 then 0, which reads back as
        // false rather than null.
        dest.writeInt(if (currentDevice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveDevice> {
        override fun createFromParcel(parcel: Parcel): ActiveDevice {
            return ActiveDevice(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<ActiveDevice?> {
            return arrayOfNulls(size)
        }
    }
}
