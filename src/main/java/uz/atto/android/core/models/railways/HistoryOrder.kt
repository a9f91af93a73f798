/*
 * Models one past railway order as a Parcelable data class read by Gson, where only order_id has a
 * JSON key that differs from its property name; every field is nullable and defaults to null, so
 * partial payloads still build an object.
 */
package uz.atto.android.core.models.railways

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryOrder(
    val count: Int? = null,
    val expressId: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    val departure: TrainTime? = null,
    val arrival: TrainTime? = null,
    val state: String? = null,
    val number: String? = null,
    val trainType: String? = null,
    val timeInWay: TripDuration? = null,
    val amount: BigDecimal? = null,
    val carNumber: String? = null,
    val from: String? = null,
    val to: String? = null,
    val trainFrom: String? = null,
    val trainTo: String? = null,
    val tickets: List<HistoryTicket>? = null,
    val createdDate: String? = null,
    val brand: String? = null,
    val expiryAt: Long? = null,
    val fiscalQr: String? = null
): Parcelable {
    /**
     * True only when tickets is non-null and each ticket's isReversed is exactly true; null
     * tickets or any null or false flag gives false, while an empty list gives true because all()
     * on no elements is true.
     */
    fun isReversed(): Boolean = tickets?.all { it.isReversed == true } ?: false
}
