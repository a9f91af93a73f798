/*
 * Wraps an optional list of AdInfo items and an optional slider interval for parceling. The list
 * is written as a presence flag and a count, followed by each item's own fields inline. Reading
 * hands each element to AdInfo.CREATOR, so this layout depends on AdInfo's field order.
 */
package uz.atto.android.core.models.ads

import android.os.Parcel
import android.os.Parcelable

data class AdsList(
    val items: List<AdInfo>? = null,
    val sliderIntervalSeconds: Int? = null
) : Parcelable {
    /** The ads, under the name the ads manager reads. */
    val advertisements: List<AdInfo>? get() = items

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                // Items are written inline without a class name, so the reader must already know
                // that each element is an AdInfo. For example, two items give 1, 2, the fields of
                // the first item, then the fields of the second.
                item.writeToParcel(parcel, flags)
            }
        }
        if (sliderIntervalSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sliderIntervalSeconds)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdsList> {
        override fun createFromParcel(parcel: Parcel): AdsList {
            val items: ArrayList<AdInfo>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                // The capacity is preset from the stored count. A count of zero yields an empty
                // list, not null.
                items = ArrayList(size)
                for (i in 0 until size) {
                    items.add(AdInfo.CREATOR.createFromParcel(parcel))
                }
            }
            // This read only lines up if every item above consumed exactly the bytes it wrote.
            val sliderIntervalSeconds = if (parcel.readInt() != 0) parcel.readInt() else null
            return AdsList(items, sliderIntervalSeconds)
        }

        override fun newArray(size: Int): Array<AdsList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdsList> = Creator()
    }
}
