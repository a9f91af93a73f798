/*
 * Wraps a card balance as a BigDecimal, which defaults to null.
 */
package uz.atto.android.core.models.cards

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardBalance(
    val balance: BigDecimal? = null
) : Parcelable
