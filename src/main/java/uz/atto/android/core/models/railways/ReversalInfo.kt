/*
 * Carries one ticket's reversal result: its id, the retTariff amount and a success flag, all
 * nullable.
 */
package uz.atto.android.core.models.railways

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ReversalInfo(
    val ticketId : String? = null,

    val retTariff : BigDecimal? = null,

    val success : Boolean? = null
) : Parcelable{
}
