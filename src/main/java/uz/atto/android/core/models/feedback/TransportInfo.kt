/*
 * Describes a vehicle by id, registration number, route, model and type, and carries it between
 * components as a Parcel.
 */
package uz.atto.android.core.models.feedback

import android.os.Parcel
import android.os.Parcelable

data class TransportInfo(
    val id: Long? = null,
    val regNum: String? = null,
    val route: String? = null,
    val model: String? = null,
    val type: String? = null,
): Parcelable {
	private constructor(parcel: Parcel) : this(
		parcel.readInt().let {
            // Marker 0 means the id was null and nothing else was written for it; otherwise a long
            // follows.
            if(it==0) null else parcel.readLong()
        },
		parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.let {
            if(it==null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        // The four strings follow the id in the order the constructor reads them, so a new field
        // must go at the same position in both.
        parcel.writeString(regNum)
        parcel.writeString(route)
        parcel.writeString(model)
        parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TransportInfo> {
		override fun createFromParcel(parcel: Parcel): TransportInfo {
			return TransportInfo(parcel)
		}

		override fun newArray(size: Int): Array<TransportInfo?> {
			return arrayOfNulls(size)
		}
	}
}
