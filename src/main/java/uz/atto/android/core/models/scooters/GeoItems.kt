/*
 * Groups an optional list of GeoZone and an optional list of ScooterNest, filled by Gson from JSON
 * and also Parcelable. Each list is written as a flag, a count and its items, with each item
 * writing itself into the same parcel. createFromParcel rebuilds the zones first, then the nests.
 */
package uz.atto.android.core.models.scooters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GeoItems(

	@field:SerializedName("geozones")
	val geoZones: List<GeoZone>? = null,

	val nests: List<ScooterNest>? = null
):Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	// Each list: presence flag, then size and items
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (geoZones == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(geoZones.size)
			for (zone in geoZones) {
				zone.writeToParcel(dest, flags)
			}
		}
		if (nests == null) {
			dest.writeInt(0)
			// The early return works because nests is the last field written.
			return
		}
		dest.writeInt(1)
		dest.writeInt(nests.size)
		for (nest in nests) {
			nest.writeToParcel(dest, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<GeoItems> {
		override fun createFromParcel(parcel: Parcel): GeoItems {
			var geoZones: ArrayList<GeoZone>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				geoZones = ArrayList(size)
				for (i in 0 until size) {
					// Items sit back to back with no per-item size, so each CREATOR must consume
					// exactly what its writeToParcel wrote, or every later item misreads.
					geoZones.add(GeoZone.CREATOR.createFromParcel(parcel))
				}
			}
			var nests: ArrayList<ScooterNest>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				nests = ArrayList(size)
				for (i in 0 until size) {
					nests.add(ScooterNest.CREATOR.createFromParcel(parcel))
				}
			}
			return GeoItems(
				geoZones,
				nests
			)
		}

		override fun newArray(size: Int): Array<GeoItems?> {
			return arrayOfNulls(size)
		}
	}
}
