/*
 * Describes a named group of fares, with its FareDetails list, optional monthly fares and a type
 * string, and parcels it for Android. createFromParcel and writeToParcel must follow the same
 * field order. The nested list and monthly fares are each guarded by a 0/1 flag, with the list
 * also carrying its size. Each element is delegated to its own parcel code.
 */
package uz.atto.android.core.models.fares

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FareGroup(
    val name: String? = null,
    val description: String? = null,
    @SerializedName("fares")
    val fareDetails: List<FareDetails>? = null,
    val monthlyFares: MonthlyFares? = null,
    val type: String? = null
) : Parcelable {

    companion object {
        const val FARE_TYPE_BUS = "bus"
        const val FARE_TYPE_BUS_METRO = "bus_metro"
        const val FARE_TYPE_BUS_TRAM = "bus_tram"
        @JvmField
        val CREATOR = object : Parcelable.Creator<FareGroup> {
            override fun createFromParcel(parcel: Parcel): FareGroup {
                return FareGroup(
                    name = parcel.readString(),
                    description = parcel.readString(),
                    fareDetails = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<FareDetails>(size).apply {
                            for (i in 0 until size) {
                                add(FareDetails.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    monthlyFares = if (parcel.readInt() != 0) MonthlyFares.CREATOR.createFromParcel(parcel) else null,
                    type = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FareGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The order here, which is name, description, fare list, monthly fares, then type, must match
     * createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        if (fareDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fareDetails.size)
            for (details in fareDetails) {
                details.writeToParcel(parcel, flags)
            }
        }
        if (monthlyFares == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            monthlyFares.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }
}
