/*
 * Holds the data for one advertisement and lets Android pack it into a Parcel so it can be passed
 * between components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field therefore means changing both methods together. CREATOR in the companion is what the
 * Parcelable machinery uses to rebuild instances.
 */
package uz.atto.android.core.models.ads

import android.os.Parcel
import android.os.Parcelable

data class AdInfo(
    val id: Long? = null,
    val name: String? = null,
    val type: String? = null,
    val mainImage: String? = null,
    val detailImage: String? = null,
    val link: String? = null,
    val title: String? = null,
    val description: String? = null,
    val buttonTitle: String? = null,
    val secondsToClose: Int? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // Strings need no flag because writeString accepts null and readString returns it.
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(mainImage)
        parcel.writeString(detailImage)
        parcel.writeString(link)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(buttonTitle)
        // For example, a value of 5 is written as 1 then 5, and null is written as a lone 0.
        if (secondsToClose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(secondsToClose)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdInfo> {
        override fun createFromParcel(parcel: Parcel): AdInfo {
            // Kotlin evaluates arguments left to right, so these reads happen in the same order as
            // the writes. The first argument reads the id flag and then the long.
            return AdInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Returns an array of nulls of the given size, which the caller fills.
         */
        override fun newArray(size: Int): Array<AdInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TYPE_SLIDER: String = "slider"
        const val TYPE_FULL_PAGE: String = "full_page"

        @JvmField
        val CREATOR: Parcelable.Creator<AdInfo> = Creator()
    }
}
