/*
 * Parcelable, Gson-mapped location with localized names and an optional list of BusStation
 * entries, each able to point back through its own location field.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusStationLocation(
    val id: Long? = null,
    @field:SerializedName("name")
    val nameRu: String? = null,
    @field:SerializedName("name_uz")
    val nameUz: String? = null,
    @field:SerializedName("name_en")
    val nameEn: String? = null,
    val stations: List<BusStation>? = null
) : Parcelable {
    fun getName(locale: Locale): String? {
        // Same selection as BusStation: e.g. de returns nameRu, and a null chosen field is
        // returned as is, with no fallback to another language.
        return when (locale.language.lowercase(Locale.ROOT)) {
            "uz" -> nameUz
            "en" -> nameEn
            else -> nameRu
        }
    }
}
