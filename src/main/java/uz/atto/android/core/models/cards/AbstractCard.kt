/*
 * Describes the read-only card data that implementers expose, every property nullable.
 */
package uz.atto.android.core.models.cards

import java.math.BigDecimal

interface AbstractCard {

    val id: String?
    val name: String?
    val number: String?
    val balance: BigDecimal?
    val isMain: Boolean?
    val blocked: Boolean?
}
