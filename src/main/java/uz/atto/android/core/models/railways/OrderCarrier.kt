/*
 * Carries a carrier that has only a nullable name through a Parcel, written and read as a single
 * string.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable

data class OrderCarrier(
    val name: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderCarrier> = object : Parcelable.Creator<OrderCarrier> {
            override fun createFromParcel(parcel: Parcel): OrderCarrier {
                // This single readString mirrors the single writeString, so any added field must
                // be written and read at matching positions.
                return OrderCarrier(name = parcel.readString())
            }

            override fun newArray(size: Int): Array<OrderCarrier?> {
                return arrayOfNulls(size)
            }
        }
    }
}
