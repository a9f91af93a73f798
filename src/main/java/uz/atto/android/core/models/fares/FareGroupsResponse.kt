/*
 * Wraps the list of fare groups and parcels it as a null flag, then a size and each FareGroup in
 * turn. Reading mirrors that layout through FareGroup.CREATOR.
 */
package uz.atto.android.core.models.fares

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class FareGroupsResponse(
    val groups: List<FareGroup>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FareGroupsResponse> {
            override fun createFromParcel(parcel: Parcel): FareGroupsResponse {
                return FareGroupsResponse(
                    groups = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // An empty list is written as flag 1 and size 0, so it comes back as an
                        // empty list rather than null.
                        val size = parcel.readInt()
                        ArrayList<FareGroup>(size).apply {
                            for (i in 0 until size) {
                                add(FareGroup.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<FareGroupsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (groups == null) {
            parcel.writeInt(0)
            // Returning right after the 0 flag writes no size. This matches the reader, which
            // reads a size only after a nonzero flag.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(groups.size)
        for (group in groups) {
            group.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
