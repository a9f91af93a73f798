/*
 * Pairs an origin list and a destination list of any Parcelable item type and parcels both. Each
 * list is encoded as a flag, a size and then its items. The reader rebuilds the lists untyped, so
 * the element type is not checked when they are read back.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable

data class TwoPointDestinations<T : Parcelable>(
    val from: List<T>? = null,
    val to: List<T>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TwoPointDestinations<*>> {
        override fun createFromParcel(parcel: Parcel): TwoPointDestinations<*> {
            var result = TwoPointDestinations<Parcelable>()
            parcel.apply {
                // A zero flag leaves the list null, which differs from a present but empty list,
                // written as flag 1 and size 0.
                val listFrom = if (readInt() == 0) null else mutableListOf<Parcelable?>()
                listFrom?.let {
                    val listSize = parcel.readInt()
                    repeat(listSize) {
                        // Each item's creator is found by the class name that writeParcelable
                        // stored, resolved through this class's loader.
                        listFrom.add(parcel.readParcelable<Parcelable>(TwoPointDestinations::class.java.classLoader))
                    }
                }
                val listTo = if (readInt() == 0) null else mutableListOf<Parcelable?>()
                listTo?.let {
                    val listSize = parcel.readInt()
                    repeat(listSize) {
                        listTo.add(parcel.readParcelable<Parcelable>(TwoPointDestinations::class.java.classLoader))
                    }
                }
                // The cast only relabels the lists, so null items or items of another type pass
                // through unchecked.
                @Suppress("UNCHECKED_CAST")
                result = TwoPointDestinations(
                    listFrom as List<Parcelable>?,
                    listTo as List<Parcelable>?
                )
            }
            return result
        }

        override fun newArray(size: Int) = arrayOfNulls<TwoPointDestinations<*>>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Each list is written as a presence flag, then its size and items
            if (from == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(from.size)
                from.forEach { writeParcelable(it, flags) }
            }
            if (to == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(to.size)
                to.forEach { writeParcelable(it, flags) }
            }
        }
    }
}
