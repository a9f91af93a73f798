/*
 * Parcelable, Gson-mapped bus station carrying three nullable localized names, where the JSON key
 * name fills nameRu, plus an optional parent BusStationLocation.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusStation(
    override val id: String? = null,
    @field:SerializedName("location_id")
    val locationId: Long? = null,
    @field:SerializedName("name")
    val nameRu: String? = null,
    @field:SerializedName("name_uz")
    val nameUz: String? = null,
    @field:SerializedName("name_en")
    val nameEn: String? = null,
    val location: BusStationLocation? = null
) : Parcelable, Station {
    override fun getName(locale: Locale): String? {
        // Only the language code counts, lowercased with ROOT; e.g. uz_UZ yields nameUz, while ru
        // or any other language yields nameRu, even when it is null.
        return when (locale.language.lowercase(Locale.ROOT)) {
            "uz" -> nameUz
            "en" -> nameEn
            else -> nameRu
        }
    }
}
