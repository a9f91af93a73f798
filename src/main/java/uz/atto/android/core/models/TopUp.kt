/*
 * Parcelable top-up record for a transport card, which can be compared with another record by the
 * first 10 characters of their creation dates.
 */
package uz.atto.android.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class TopUp(
    val id: Long? = null,
    val transportCard: String? = null,
    val amount: BigDecimal? = null,
    val type: String? = null,
    val createdDate: String? = null,
) : Parcelable {

    // Compares the first 10 characters (the date part) of both creation dates.
    fun isInSameDay(topUp: TopUp): Boolean {
        // A null or shorter-than-10-character date on either side returns false before substring
        // runs, so substring cannot throw.
        return createdDate != null && createdDate.length >= 10 && topUp.createdDate != null && topUp.createdDate.length >= 10 &&
                createdDate.substring(0, 10) == topUp.createdDate.substring(0, 10)
    }
}
