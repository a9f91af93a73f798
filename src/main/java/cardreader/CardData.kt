package cardreader

import java.util.Date

/**
 * What an NFC read of a bank or transport card found: the selected EMV application's id (AID, in
 * hex), the card number (PAN) and the expiry date. A read that found no application has no id.
 */
class CardData(
    private val aid: String?,
    private val pan: String?,
    private val expiryDate: Date?,
) {
    fun id(): String? = aid

    fun number(): String? = pan

    fun expiry(): Date? = expiryDate

    /** The card number and expiry under the names the cards screen's collector reads them by. */
    val cardNumber: String? get() = pan

    val expireDate: Date? get() = expiryDate
}
