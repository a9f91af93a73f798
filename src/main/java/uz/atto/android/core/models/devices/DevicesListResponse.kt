/*
 * Wraps an optional list of devices for Parcel transfer. Each element is encoded by ActiveDevice
 * itself, so the devices sit back to back after the count. Reading relies on each ActiveDevice
 * read consuming exactly what its write produced.
 */
package uz.atto.android.core.models.devices

import android.os.Parcel
import android.os.Parcelable

data class DevicesListResponse(
    val devices: List<ActiveDevice>? = null
) : Parcelable {

    // Presence flag, then the size and each device in order
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (devices == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // An empty list writes 1 then 0 and reads back as an empty list, not null.
        dest.writeInt(devices.size)
        for (device in devices) {
            device.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DevicesListResponse> {
        override fun createFromParcel(parcel: Parcel): DevicesListResponse {
            val list: ArrayList<ActiveDevice>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    // Reads one whole device per pass; with no per-item markers, its reads must
                    // match its writes exactly.
                    list.add(ActiveDevice.CREATOR.createFromParcel(parcel))
                }
            }
            return DevicesListResponse(list)
        }

        override fun newArray(size: Int): Array<DevicesListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
