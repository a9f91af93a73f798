package cardscan

import java.util.Date

/** A bank card as the card reader read it: its number and its expiry date (either may be missing). */
class CardInfo(private val cardNumber: String?, private val expiryDate: Date?) {
    fun number(): String? = cardNumber

    fun expiry(): Date? = expiryDate
}
