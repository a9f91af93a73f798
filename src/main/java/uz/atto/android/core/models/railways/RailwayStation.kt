/*
 * Adapts a railway station to the shared Station interface, so code written for Station can use
 * it.
 */
package uz.atto.android.core.models.railways

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlinx.parcelize.Parcelize
import uz.atto.android.core.models.bus_tickets.Station

/**
 * The id comes from the JSON code key, not an id key.
 */
@Keep
@Parcelize
data class RailwayStation(
    @SerializedName("code")
    override val id : String? = null,

    val name : String? = null,
) : Station, Parcelable{

    /**
     * Ignores the locale and returns the single stored name, which may be null.
     */
    override fun getName(locale: Locale): String? {
        return name
    }
}
