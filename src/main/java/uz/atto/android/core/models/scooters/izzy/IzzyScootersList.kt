/*
 * Holds a list of vehicles and a list of hidden vehicle ids, and carries both through an Android
 * Parcel, vehicles first and hidden ids second. The nested Creator must consume them in that
 * order, handing each vehicle to IzzyVehicle's own parcel code.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable

data class IzzyScootersList(
    val vehicles: List<IzzyVehicle>? = null,
    val hiddenVehicles: List<Long>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a 0/1 presence marker, then its size and items
        if (vehicles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicles.size)
            for (vehicle in vehicles) {
                // Items are written back to back with no per-item marker, so IzzyVehicle.CREATOR
                // must read exactly what writeToParcel writes for one vehicle.
                vehicle.writeToParcel(parcel, flags)
            }
        }
        if (hiddenVehicles == null) {
            parcel.writeInt(0)
            // A null hidden list ends the write after its 0 marker, with no size.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(hiddenVehicles.size)
        for (hiddenVehicle in hiddenVehicles) {
            parcel.writeLong(hiddenVehicle)
        }
    }

    class Creator : Parcelable.Creator<IzzyScootersList> {
        override fun createFromParcel(parcel: Parcel): IzzyScootersList {
            var vehicles: ArrayList<IzzyVehicle>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                vehicles = ArrayList(size)
                var index = 0
                // Reads exactly size items. An empty list written as marker 1 and size 0 comes
                // back as an empty list, not null.
                while (index != size) {
                    vehicles.add(IzzyVehicle.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            var hiddenVehicles: ArrayList<Long>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                hiddenVehicles = ArrayList(size)
                var index = 0
                while (index != size) {
                    hiddenVehicles.add(parcel.readLong())
                    index++
                }
            }
            return IzzyScootersList(
                vehicles = vehicles,
                hiddenVehicles = hiddenVehicles
            )
        }

        override fun newArray(size: Int): Array<IzzyScootersList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IzzyScootersList> = Creator()
    }
}
